package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for Play services measurement's reply callback: r receives the result bundle (null for none). */
public interface V_2 {
    void r(Bundle result) throws RemoteException;
}
