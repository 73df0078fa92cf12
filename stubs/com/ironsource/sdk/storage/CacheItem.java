package com.ironsource.sdk.storage;

/**
 * Stand-in for ironSource's cached item, as JsonCacheWriter.StoringCallback reads it: its name, as
 * given.
 */
public class CacheItem {
    private final String name;

    public CacheItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
