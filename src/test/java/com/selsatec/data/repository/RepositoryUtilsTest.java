/*
 * Feeds RepositoryUtils.extractData a single MrResponse parsed from JSON, or null, and checks
 * which outcome the subscriber sees. Code 200 gives the data mapped to ProfileModel. Any other
 * code gives a ResponseException carrying the code and msg. A null reply gives a
 * NetworkConnectionException.
 */
package com.selsatec.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.selsatec.data.exception.NetworkConnectionException;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.selsatec.domain.model.user.ProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;

/** Robolectric only because the error path logs through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryUtilsTest {

    /**
     * The results are read right after subscribe returns, so these tests rely on the events
     * reaching the TestSubscriber during subscribe.
     */
    private static TestSubscriber<ProfileModel> extract(MrResponse res) {
        TestSubscriber<ProfileModel> subscriber = new TestSubscriber<>();
        RepositoryUtils.extractData(Observable.just(res), ProfileModel.class).subscribe(subscriber);
        return subscriber;
    }

    private static MrResponse reply(String json) {
        // Gson builds the MrResponse straight from the JSON text, so each test's reply is exactly
        // the code, msg and data it spells out.
        return new Gson().fromJson(json, MrResponse.class);
    }

    @Test
    public void code200GivesTheModel() {
        TestSubscriber<ProfileModel> s = extract(reply("{\"code\":200,\"msg\":\"ok\",\"data\":{\"nickname\":\"明心\"}}"));
        s.assertNoErrors();
        assertEquals("明心", s.getOnNextEvents().get(0).getNickname());
    }

    @Test
    public void otherCodeGivesResponseExceptionWithCodeAndMessage() {
        // The data field is present, but the -1010 code alone must still produce an error instead
        // of a model.
        TestSubscriber<ProfileModel> s = extract(reply("{\"code\":-1010,\"msg\":\"验证码错误\",\"data\":{\"x\":1}}"));
        ResponseException e = (ResponseException) s.getOnErrorEvents().get(0);
        assertEquals(-1010, e.getStatusCode());
        assertEquals("验证码错误", e.getMessage());
    }

    @Test
    public void nullReplyGivesNetworkConnectionException() {
        TestSubscriber<ProfileModel> s = extract(null);
        assertTrue(s.getOnErrorEvents().get(0) instanceof NetworkConnectionException);
    }
}
