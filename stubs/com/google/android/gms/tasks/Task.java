package com.google.android.gms.tasks;

/** Stand-in for Play services' Task: whether an asynchronous step has completed (nothing here reads its outcome). */
public class Task {
    public boolean complete;
}
