package measurement;

import android.content.Context;
import android.os.Handler;

/** Stand-in for Firebase measurement's context holder, as the bundled code uses it: the context and the handler tasks are posted to. */
public class MeasurementContextHolder {
    public final Context context;
    public final Handler handler;

    public MeasurementContextHolder(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public Context zzd() {
        return context;
    }

    public Handler zzl() {
        return handler;
    }
}
