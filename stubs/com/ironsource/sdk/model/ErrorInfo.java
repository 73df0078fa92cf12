package com.ironsource.sdk.model;

/**
 * Stand-in for ironSource's error description, as JsonCacheWriter.StoringCallback passes it on
 * unread.
 */
public class ErrorInfo {
}
