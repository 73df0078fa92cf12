package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for ironSource's error: a code and a message, handed to the failure callbacks, which
 * read neither, so neither is kept.
 */
public class IronSourceError {
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
