package com.ironsource.sdk.storage;

/** Stand-in for ironSource's cache writer, as JsonCacheWriter$1 reads it: the store it writes to. */
public class JsonCacheWriter {
    public final JsonStore jsonStore;

    public JsonCacheWriter(JsonStore jsonStore) {
        this.jsonStore = jsonStore;
    }
}
