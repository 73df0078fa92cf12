package font;

import android.graphics.Typeface;

/** Stand-in for Material's font callback, as AnalyticsWrapper implements it: told of a typeface to apply. */
public interface FontCallback {
    void onTypefaceApplied(Typeface typeface);
}
