package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource: completes its task once, with a result or an exception. */
public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        synchronized (task) {
            requireIncomplete();
            task.result = result;
            task.complete = true;
        }
    }

    public void setException(Exception exception) {
        synchronized (task) {
            requireIncomplete();
            task.exception = exception;
            task.complete = true;
        }
    }

    private void requireIncomplete() {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
