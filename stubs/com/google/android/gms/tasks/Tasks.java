package com.google.android.gms.tasks;

/** Stand-in for Play services' Tasks: builds tasks that are already complete. */
public final class Tasks {
    private Tasks() {
    }

    /**
     * The result is dropped, unlike Play services.
     */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete = true;
        return task;
    }
}
