/*
 * Sends each queued request while connected, filing it by id before sending; a failed send fails
 * the whole connection.
 */
package ipc;

import android.os.Message;
import android.os.RemoteException;

/** Stand-in for Play services' messenger IPC sender: sends the queued requests of a connected connection. */
public class MessengerRequestRunnable implements Runnable {
    public final IpcConnection connection;
    public final int action;

    public MessengerRequestRunnable(IpcConnection connection, int action) {
        this.connection = connection;
        this.action = action;
    }

    @Override
    public void run() {
        while (true) {
            MessengerRequest request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                request = connection.queue.poll();
                if (request == null) {
                    connection.stopIfIdle();
                    return;
                }
                connection.pendingRequests.put(request.requestId, request);
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.requestId;
            message.setData(request.data);
            try {
                connection.messenger.send(message);
            } catch (RemoteException e) {
                connection.fail(0, e.getMessage());
                return;
            }
        }
    }
}
