package com.selsatec.data.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit API proxies. The API proxies are created once, before login, so the token
 * is not fixed into them: an interceptor adds the current one to every request as the header
 * "token", and sends none after clearToken.
 */
public class MrService {

    /**
     * Read when an API is created. The system property lets a run or a test point the app at
     * another server.
     */
    public static final String BASE_URL_PROPERTY = "mr.api.base";

    public static final String DEFAULT_BASE_URL = "http://www.app.example:15001/api/";

    public static final String TOKEN_HEADER = "token";

    private static MrService instance;

    private volatile String token;

    private final OkHttpClient client;

    private MrService() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String current = token;
                        if (current != null) {
                            request = request.newBuilder().header(TOKEN_HEADER, current).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static synchronized MrService getInstance() {
        if (instance == null) {
            instance = new MrService();
        }
        return instance;
    }

    public <T> T createApi(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(clazz);
    }

    public void saveToken(String token) {
        this.token = token;
    }

    public void clearToken() {
        this.token = null;
    }
}
