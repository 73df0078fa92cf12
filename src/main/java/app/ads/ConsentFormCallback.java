/*
 * Handles the end of a consent form. Kind 0 reloads the LoadTarget it holds. Any other kind treats
 * the target as MainActivity and, when the form reports an error, shows that error's d field in a
 * short toast.
 */
package app.ads;

import D3.LoadTarget;

import android.widget.Toast;

import com.google.android.gms.internal.ads.jn;

import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class ConsentFormCallback implements consentmodel.FormDismissListener {
    public final Object target;
    public final int kind;

    public ConsentFormCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentFormDismissed(jn formError) {
        switch (kind) {
            case 0 -> ((LoadTarget) target).load();
            default -> {
                MainActivity activity = (MainActivity) target;
                if (formError != null) {
                    Toast.makeText(activity, formError.d, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
