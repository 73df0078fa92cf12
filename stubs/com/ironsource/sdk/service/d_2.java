package com.ironsource.sdk.service;

/** Stand-in for an ironSource service object, which ControllerInitTask passes on unread. */
public class d_2 {
}
