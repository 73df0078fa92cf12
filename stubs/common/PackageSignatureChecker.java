package common;

import android.content.Context;

/** Stand-in for Play services' package checks, as the bundled code uses them: whether the app runs restricted (as an instant app). */
public class PackageSignatureChecker {
    public final Context context;

    public PackageSignatureChecker(Context context) {
        this.context = context;
    }

    public static PackageSignatureChecker get(Context context) {
        return new PackageSignatureChecker(context);
    }

    public boolean isRestricted() {
        return context.getPackageManager().isInstantApp();
    }
}
