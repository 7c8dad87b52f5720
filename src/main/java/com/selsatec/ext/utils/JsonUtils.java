package com.selsatec.ext.utils;

import com.google.gson.Gson;

/**
 * Gson helpers for replies that do not come through Retrofit.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
