package com.google.android.gms.tasks;

/** Stand-in for Play services' SuccessContinuation: maps a successful result to a new task. */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
