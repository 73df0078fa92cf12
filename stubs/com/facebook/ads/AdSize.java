package com.facebook.ads;

/** Stand-in for Meta Audience Network's banner size; nothing is drawn here, so it holds no dimensions. */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
