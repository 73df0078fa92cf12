package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource: completes its task once, with a result or an exception. */
public class TaskCompletionSource {
    private final Task task = new Task();

    /**
     * The result is dropped; the Play services task keeps it for getResult.
     */
    public void setResult(Object result) {
        complete();
    }

    public void setException(Exception exception) {
        complete();
    }

    private void complete() {
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
        }
    }
}
