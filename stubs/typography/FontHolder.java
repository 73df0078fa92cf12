package typography;

import android.graphics.Typeface;

/**
 * Stand-in for Material's text-appearance font holder, as AnalyticsWrapper calls it: keeps the
 * current typeface and whether it has been applied. A typeface is applicable when it differs from
 * the current one.
 */
public class FontHolder {
    public Typeface typeface;
    public boolean applied;

    public boolean isApplicable(Typeface candidate) {
        return candidate != typeface;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }
}
