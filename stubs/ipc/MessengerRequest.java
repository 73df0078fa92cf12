package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play services' messenger IPC request: its id, message code, data and the task its outcome completes. */
public class MessengerRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource result = new TaskCompletionSource();

    public MessengerRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public void fail(MessengerException exception) {
        result.setException(exception);
    }
}
