package com.ironsource.sdk.storage;

import org.json.JSONObject;

/**
 * Stand-in for the entry JsonCacheWriter.StoringCallback stores under an item's name: a JSON object
 * (empty here) that keeps the callback it was made for.
 */
public final class StoredEntry extends JSONObject {
    public final JsonCacheWriter.StoringCallback owner;

    public StoredEntry(JsonCacheWriter.StoringCallback owner) {
        this.owner = owner;
    }
}
