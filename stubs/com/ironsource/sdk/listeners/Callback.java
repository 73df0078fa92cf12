package com.ironsource.sdk.listeners;

import com.ironsource.sdk.model.ErrorInfo;
import com.ironsource.sdk.storage.CacheItem;

/**
 * Stand-in for ironSource's cache callback, as JsonCacheWriter.StoringCallback calls it: success or
 * failure of one item.
 */
public interface Callback {
    void onFailure(CacheItem cacheItem, ErrorInfo errorInfo);

    void onSuccess(CacheItem cacheItem);
}
