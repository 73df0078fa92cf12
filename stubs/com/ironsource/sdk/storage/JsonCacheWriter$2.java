package com.ironsource.sdk.storage;

import org.json.JSONObject;

/**
 * Stand-in for the entry JsonCacheWriter$1 stores under an item's name: a JSON object (empty
 * here) that keeps the callback wrapper it was made for.
 */
public final class JsonCacheWriter$2 extends JSONObject {
    public final JsonCacheWriter$1 owner;

    public JsonCacheWriter$2(JsonCacheWriter$1 owner) {
        this.owner = owner;
    }
}
