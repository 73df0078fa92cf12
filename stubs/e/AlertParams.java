package e;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AndroidX's alert-dialog parameters, under the name the app fills them in. */
public class AlertParams {

    public final Context context;
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
