package binder;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in for a Play services binder wrapper, as the bundled code uses it: messages go to the wrapped binder. */
public class RemoteEventInterceptor {
    public final IBinder binder;
    private final Messenger messenger;

    /** Fails when the binder no longer answers. */
    public RemoteEventInterceptor(IBinder binder) throws RemoteException {
        if (!binder.pingBinder()) {
            throw new RemoteException("Binder is not alive");
        }
        this.binder = binder;
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
