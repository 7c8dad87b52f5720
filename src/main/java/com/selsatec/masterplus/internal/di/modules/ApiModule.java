/*
 * Supplies one network API client for each of the eight interfaces below, each built by
 * MrService's shared instance through the private createApi helper. Because of the @Singleton
 * scope, the component installing this module must itself be @Singleton, and it keeps each client
 * after the first request.
 */
package com.selsatec.masterplus.internal.di.modules;

import com.selsatec.data.net.MrService;
import com.selsatec.data.net.api.LiveApi;
import com.selsatec.data.net.api.MasterApi;
import com.selsatec.data.net.api.MessageApi;
import com.selsatec.data.net.api.RecommendApi;
import com.selsatec.data.net.api.SearchApi;
import com.selsatec.data.net.api.TagApi;
import com.selsatec.data.net.api.UserApi;
import com.selsatec.data.net.api.ZenApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApiModule {

    @Provides
    @Singleton
    TagApi getTagApi(){
        return createApi(TagApi.class);
    }

    @Provides
    @Singleton
    UserApi getUserApi(){
        return createApi(UserApi.class);
    }

    @Provides
    @Singleton
    SearchApi getSearchApi(){
        return createApi(SearchApi.class);
    }

    @Provides
    @Singleton
    RecommendApi getRecommendApi(){
        return createApi(RecommendApi.class);
    }

    @Provides
    @Singleton
    ZenApi getZenApi() {
        return createApi(ZenApi.class);
    }

    @Provides
    @Singleton
    LiveApi getLiveApi(){
        return createApi(LiveApi.class);
    }

    @Provides
    @Singleton
    MasterApi getMasterApi(){
        return createApi(MasterApi.class);
    }

    @Provides
    @Singleton
    MessageApi getMessageApi(){
        return createApi(MessageApi.class);
    }


    /**
     * T is taken from the class token, so each provider gets back its exact API interface without
     * a cast; the work is delegated to MrService.getInstance().
     */
    private <T> T createApi(Class<T> clazz){
        return MrService.getInstance().createApi(clazz);
    }
}
