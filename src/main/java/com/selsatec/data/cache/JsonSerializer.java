package com.selsatec.data.cache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The serializer UserCacheImpl is built with. No caller uses a member of it yet.
 */
@Singleton
public class JsonSerializer {

    @Inject
    public JsonSerializer() {
    }
}
