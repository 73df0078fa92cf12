package com.ironsource.mediationsdk;

/** Stand-in for ironSource's banner size; nothing is drawn here, so it holds no dimensions. */
public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
