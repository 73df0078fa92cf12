/*
 * Wraps a caller's Callback so that every successful cache item is also written into the writer's
 * JsonStore. StoringCallback reaches the store through the writer it holds, and it forwards each
 * outcome to the wrapped callback before doing any store work of its own.
 */
package com.ironsource.sdk.storage;

import com.ironsource.sdk.listeners.Callback;
import com.ironsource.sdk.model.ErrorInfo;

import org.json.JSONObject;

/** ironSource's cache writer: the store it writes to, and the callback that records each item. */
public class JsonCacheWriter {
    public final JsonStore jsonStore;

    public JsonCacheWriter(JsonStore jsonStore) {
        this.jsonStore = jsonStore;
    }

    /** Passes an item's outcome on to the caller and, on success, records the item in the store. */
    public static final class StoringCallback implements Callback {
        public final JsonCacheWriter writer;
        public final Callback callback;

        @Override
        public final void onFailure(final CacheItem cacheItem, final ErrorInfo errorInfo) {
            // Failures are only forwarded, and nothing is written to the store for them.
            this.callback.onFailure(cacheItem, errorInfo);
        }

        @Override
        public final void onSuccess(final CacheItem cacheItem) {
            // The caller hears of success before the entry is stored, so a failed write below is
            // only printed and never reaches onFailure.
            this.callback.onSuccess(cacheItem);
            try {
                // The value stored is a new StoredEntry built from this callback, not the
                // CacheItem itself.
                StoredEntry entry = new StoredEntry(this);
                JsonStore store = this.writer.jsonStore;
                String name = cacheItem.getName();
                // Record the item under its name in the stored JSON
                synchronized (store) {
                    // Holding the store's lock across load, put and save stops concurrent writers
                    // from overwriting each other's entries. A repeated name replaces the earlier
                    // entry.
                    JSONObject json = store.load();
                    json.put(name, entry);
                    store.save(json);
                }
            } catch (Exception ex) {
                // Any exception from building the entry, load, put or save is printed and
                // swallowed, so onSuccess never throws an Exception. This includes a null name,
                // which makes put throw.
                ex.printStackTrace();
            }
        }

        /**
         * Both references are kept as given: writer supplies the store and callback receives the
         * outcomes.
         */
        public StoringCallback(JsonCacheWriter writer, Callback callback) {
            this.writer = writer;
            this.callback = callback;
        }
    }
}
