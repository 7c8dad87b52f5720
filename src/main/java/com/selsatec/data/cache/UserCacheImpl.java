package com.selsatec.data.cache;

import android.content.Context;

import com.selsatec.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds what a file-backed user cache works with. No caller reads or writes through it yet.
 */
@Singleton
public class UserCacheImpl implements UserCache {

    private final Context context;
    private final JsonSerializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    public UserCacheImpl(Context context, JsonSerializer serializer, FileManager fileManager,
                         ThreadExecutor threadExecutor) {
        this.context = context;
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }
}
