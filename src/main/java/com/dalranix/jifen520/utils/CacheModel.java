/*
 * Five cache lifetimes in milliseconds, from two minutes up to one week; DiskCache.get compares an
 * entry's age with getLifetime.
 */
package com.dalranix.jifen520.utils;

/**
 * How long a DiskCache entry stays valid.
 */
public enum CacheModel {
    CONFIG_CACHE_MODEL_SHORT(2 * 60 * 1000L),
    CONFIG_CACHE_MODEL_MEDIUM(60 * 60 * 1000L),
    CONFIG_CACHE_MODEL_LONG(12 * 60 * 60 * 1000L),
    CONFIG_CACHE_DAY(24 * 60 * 60 * 1000L),
    CONFIG_CACHE_WEEK(7 * 24 * 60 * 60 * 1000L);

    private final long lifetime;

    CacheModel(long lifetime) {
        this.lifetime = lifetime;
    }

    public long getLifetime() {
        return lifetime;
    }
}
