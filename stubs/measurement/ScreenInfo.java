package measurement;

import android.os.RemoteException;

/** Stand-in for the measurement service interface, as the bundled code calls it. */
public interface ScreenInfo {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
