package com.google.android.gms.tasks;

/** Stand-in for Play services' Task: the outcome of an asynchronous step, kept once it is set. */
public class Task {
    public Object result;
    public Exception exception;
    public boolean complete;
}
