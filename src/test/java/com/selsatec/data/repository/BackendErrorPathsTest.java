/*
 * Runs the real UserNetRepository and ZenNetRepository, built through their generated factories
 * with APIs from MrService, against one MrServer shared by the whole class. It checks the error
 * codes the repositories pass on: -1010 for a wrong SMS code, -1020 for spending beyond the
 * balance, and -1001 for an unknown or logged-out token. Each test sets the base URL before its
 * repositories are built. The token is cleared after each test so no test inherits another's
 * login.
 */
package com.selsatec.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrService;
import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.net.api.ZenApi;
import com.selsatec.data.repository.user.UserNetRepository;
import com.selsatec.data.repository.user.UserNetRepository_Factory;
import com.selsatec.data.repository.user.UserNetRepository_MembersInjector;
import com.selsatec.domain.model.user.AccountBean;
import com.selsatec.domain.model.zen.FreeQuestionRequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import rx.Observable;
import stubs.server.MrServer;

/**
 * The real repositories, through MrService and Retrofit, against the backend replacement on a free
 * port: the error codes the app acts on. Robolectric only because Retrofit and RepositoryUtils
 * touch android.os/android.util.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendErrorPathsTest {

    /**
     * One server serves every test of the class, so accounts created by one test stay on it for
     * the others.
     */
    private static MrServer server;
    private UserNetRepository users;
    private ZenNetRepository zen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MrServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void repositories() {
        System.setProperty(MrService.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/api/");
        // The provider lambda builds each API through MrService, whose base URL property is set on
        // the line above.
        users = UserNetRepository_Factory.create(UserNetRepository_MembersInjector.create(
                () -> MrService.getInstance().createApi(UserApi.class))).get();
        zen = ZenNetRepository_Factory.create(ZenNetRepository_MembersInjector.create(
                () -> MrService.getInstance().createApi(ZenApi.class))).get();
    }

    @After
    public void clear() {
        MrService.getInstance().clearToken();
        System.clearProperty(MrService.BASE_URL_PROPERTY);
    }

    /**
     * Blocks on the call and expects it to fail. The status code is read from the
     * ResponseException found as the cause of the RuntimeException that toBlocking().first()
     * throws. A cause of another type fails the test with a ClassCastException. A call that emits
     * a value reaches fail(), which always throws, so the return 0 only satisfies the compiler.
     */
    private static int errorCode(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (RuntimeException e) {
            return ((ResponseException) e.getCause()).getStatusCode();
        }
        fail("the call succeeded");
        return 0;
    }

    private void signIn(String openId) {
        // otherLogin creates the account on the first use of the open id. Saving its token in
        // MrService makes later calls from both repositories carry it.
        AccountBean account = users.otherLogin(openId, 2, "", "测试用户").toBlocking().first();
        MrService.getInstance().saveToken(account.getToken());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        assertEquals("验证码已发送", users.sendSmsCode("22211110001").toBlocking().first());
        // Registering with code "0", and logging in to a different phone with "0", are both
        // expected to give -1010.
        assertEquals(-1010, errorCode(users.registerAccount("22211110001", "0")));
        assertEquals(-1010, errorCode(users.loginAccount("22200000001", "0")));
    }

    @Test
    public void rewardOrCoinsBeyondTheBalanceAreRefused() {
        signIn("open-short-balance");
        FreeQuestionRequestBody question = new FreeQuestionRequestBody(
                Collections.singletonList("如何放下执念？"), 1, 10.0, null, 0, 0);
        assertEquals(-1020, errorCode(zen.questionInsert(question)));
        assertEquals(-1020, errorCode(users.payCoin("1")));
        // The refused calls must not have charged anything, so the new account's balance stays at
        // 0.0.
        assertEquals(0.0, users.getBalance().toBlocking().first().getBalanceRmb(), 0.0);
    }

    @Test
    public void unknownOrEndedTokenSendsToLogin() {
        MrService.getInstance().saveToken("no-such-token");
        assertEquals(-1001, errorCode(users.getBalance()));
        signIn("open-logout");
        // profileLogout ends the token on the server while MrService still holds it. The same
        // token is then refused with -1001, just as the unknown one was.
        users.profileLogout().toBlocking().first();
        assertEquals(-1001, errorCode(users.getBalance()));
    }
}
