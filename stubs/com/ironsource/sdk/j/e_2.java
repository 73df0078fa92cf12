package com.ironsource.sdk.j;

/** Stand-in for an ironSource ad listener, which the controller tasks pass on unread. */
public interface e_2 {
}
