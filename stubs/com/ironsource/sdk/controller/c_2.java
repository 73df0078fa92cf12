package com.ironsource.sdk.controller;

/** Stand-in for ironSource's controller configuration, which ControllerInitTask passes on unread. */
public class c_2 {
}
