package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' messenger IPC request: its id, message code, data and the task its outcome completes. */
public class MessengerRequest {
    public int requestId;
    public int what;
    public Bundle data;
    public TaskCompletionSource result;

    public void fail(MessengerException exception) {
        result.setException(exception);
    }
}
