/*
 * Dialog button handler that opens its URL in an app handling ACTION_VIEW and then finishes
 * MainActivity. There is no fallback URL, so when no app handles the URL startActivity throws and
 * finish is not reached.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class OpenUrlDialogListener implements DialogInterface.OnClickListener {
    public final String url;
    public final MainActivity activity;

    public OpenUrlDialogListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
        activity.finish();
    }
}
