/*
 * Unwraps the server's MrResponse envelope into typed domain objects for the repositories. Two Rx
 * variants turn a response stream into a stream of one model or of one list, and map null
 * responses and non-200 codes to errors. A third variant runs a Retrofit Call synchronously and
 * returns the model or null. All three convert res.data by serializing it back to JSON with the
 * shared Gson instance and parsing that JSON as the requested type.
 */
package com.selsatec.data.repository;

import android.util.Log;

import com.selsatec.data.exception.NetworkConnectionException;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.net.MrResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.functions.Func1;

public class RepositoryUtils {
    private final static String TAG = "RepositoryUtils";
    /**
     * Shared by all three methods; Date fields are both written and parsed with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    private static Gson mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public static <T> Observable<T> extractData(Observable<MrResponse> response, final Class<T> type) {
        // flatMap lets each response become either a one-item stream or an error stream, so
        // failures reach the subscriber's onError instead of being thrown.
        return response.flatMap(new Func1<MrResponse, Observable<T>>() {
            @Override
            public Observable<T> call(MrResponse res) {
                if (null == res) {
                    return Observable.error(new NetworkConnectionException());
                } else if (res.getCode() == 200) {
                    // res.data holds generic JSON structures, and the JSON round trip turns them
                    // into the concrete class. For example, a map {"id":5} becomes an instance of
                    // type with id 5. If data is null, it serializes to null and parses back to a
                    // null model.
                    T model = mGson.fromJson(mGson.toJson(res.data), type);
                    return Observable.just(model);
                } else {
                    // The payload is replaced by an empty Object before logging. As a result, the
                    // log line and the ResponseException carry that empty object instead of the
                    // server's data, while res keeps its code.
                    res.setData(new Object());
                    Log.e(TAG, res.data.toString());
                    return Observable.error(new ResponseException(res));
                }
            }
        });
    }

    /**
     * Takes a java.lang.reflect.Type rather than a Class, because a parameterized type such as a
     * List of some model cannot be expressed as a Class.
     */
    public static <T> Observable<List<T>> extractDataList(Observable<MrResponse> response, final Type type) {
        return response.flatMap(new Func1<MrResponse, Observable<List<T>>>() {
            @Override
            public Observable<List<T>> call(MrResponse res) {
                if (null == res) {
                    return Observable.error(new NetworkConnectionException());
                }
                if (res.getCode() == 200) {
                    List<T> model = mGson.fromJson(mGson.toJson(res.data), type);
                    return Observable.just(model);
                } else {
                    // On failure the payload becomes an empty list before it is logged and wrapped
                    // in the ResponseException.
                    res.setData(new ArrayList<T>());
                    Log.e(TAG, res.data.toString());
                    return Observable.error(new ResponseException(res));
                }
            }
        });
    }

    /**
     * Blocking variant: execute() runs the request on the calling thread. It returns null, with a
     * log entry, for an empty body, an IOException or malformed JSON. Unlike the Rx variants, it
     * converts data without checking the response code.
     */
    public static <T> T extractData(Call<MrResponse> response, final Class<T> type) {
        T model = null;
        try {
            MrResponse res = response.execute().body();
            if (null == res) {
                Log.e(TAG, "Empty response body");
                return null;
            }
            model = mGson.fromJson(mGson.toJson(res.data), type);
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }

        return model;
    }
}
