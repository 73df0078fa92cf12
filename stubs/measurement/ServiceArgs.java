package measurement;

import com.google.android.gms.internal.measurement.c0_2;

/** Stand-in for the arguments measurement starts with: the start time and the init parameters. */
public class ServiceArgs {
    public final long initTime;
    public final c0_2 initParams;

    public ServiceArgs(long initTime, c0_2 initParams) {
        this.initTime = initTime;
        this.initParams = initParams;
    }
}
