package com.ironsource.sdk.j.a;

/** Stand-in for an ironSource listener, which the controller tasks pass on unread. */
public interface c_2 {
}
