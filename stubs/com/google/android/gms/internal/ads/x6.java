package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' binder proxy base, as MultiModeCallback calls it: {@link #p} starts
 * a request parcel with the interface token, {@link #S0} sends it to the remote binder under a
 * code. A RemoteException comes out as an IllegalStateException.
 */
public class x6 {
    private IBinder remote;
    private String descriptor;

    public final Parcel p() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void S0(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
