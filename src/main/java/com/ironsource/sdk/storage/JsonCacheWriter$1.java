package com.ironsource.sdk.storage;

import com.ironsource.sdk.listeners.Callback;
import com.ironsource.sdk.model.ErrorInfo;

import org.json.JSONObject;

public final class JsonCacheWriter$1 implements Callback {
    public final JsonCacheWriter val$writer;
    public final Callback val$callback;

    @Override
    public final void onFailure(final CacheItem cacheItem, final ErrorInfo errorInfo) {
        this.val$callback.onFailure(cacheItem, errorInfo);
    }

    @Override
    public final void onSuccess(final CacheItem cacheItem) {
        // The caller hears of success before the entry is stored, so a failed write below is only
        // printed and never reaches onFailure.
        this.val$callback.onSuccess(cacheItem);
        try {
            JsonCacheWriter$2 entry = new JsonCacheWriter$2(this);
            JsonStore store = this.val$writer.jsonStore;
            String name = cacheItem.getName();
            // Record the item under its name in the stored JSON
            synchronized (store) {
                // Holding the store's lock across load, put and save stops concurrent writers from
                // overwriting each other's entries. A repeated name replaces the earlier entry.
                JSONObject json = store.load();
                json.put(name, entry);
                store.save(json);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public JsonCacheWriter$1(JsonCacheWriter writer, Callback callback) {
        this.val$writer = writer;
        this.val$callback = callback;
    }
}
