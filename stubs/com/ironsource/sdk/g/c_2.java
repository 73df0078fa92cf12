package com.ironsource.sdk.g;

/** Stand-in for ironSource's response object, which the controller tasks pass on unread. */
public class c_2 {
}
