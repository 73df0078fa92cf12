package ipc;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledExecutorService;

import binder.RemoteEventInterceptor;

/**
 * Stand-in for Play services' messenger IPC connection, as the bundled code uses it: requests wait
 * in a queue, sent ones wait by id for their answer. States: 0 new, 1 connecting, 2 connected,
 * 3 stopped.
 */
public class IpcConnection {
    /** The client the connection belongs to, with the executor its work runs on. */
    public static final class Client {
        public ScheduledExecutorService executor;
    }

    public Client client;
    public ArrayDeque<MessengerRequest> queue;
    public SparseArray<MessengerRequest> pendingRequests;
    public RemoteEventInterceptor messenger;
    public int state;
    public int failureCode;

    /** Stops the connection; every queued and sent request fails with the message. */
    public synchronized void fail(int code, String message) {
        failureCode = code;
        state = 3;
        MessengerException exception = new MessengerException(message, null);
        while (!queue.isEmpty()) {
            queue.poll().fail(exception);
        }
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(exception);
        }
        pendingRequests.clear();
    }

    /** A connected connection with nothing queued or waiting stops. */
    public synchronized void stopIfIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
