package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the measurement service that the client {@link h0_2} holds in its field {@code i}:
 * keeps the event listeners registered on it, in order, in {@link #listeners}.
 */
public class MeasurementDynamiteService {
    public final List<f0_2> listeners = new CopyOnWriteArrayList<>();

    public void registerOnMeasurementEventListener(f0_2 listener) throws RemoteException {
        listeners.add(listener);
    }
}
