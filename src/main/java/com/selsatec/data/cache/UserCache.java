package com.selsatec.data.cache;

/**
 * The user cache the application component hands out. Nothing reads from it yet.
 */
public interface UserCache {
}
