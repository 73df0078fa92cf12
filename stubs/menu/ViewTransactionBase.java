package menu;

import android.view.View;

/** Stand-in for appcompat's menu popup helper, as the bundled code uses it: its anchor, and showing it at offsets. */
public class ViewTransactionBase {
    public View anchor;
    public int xOffset;
    public int yOffset;
    public boolean useOffsets;
    public boolean showTitle;
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    /**
     * Only records the arguments; appcompat's helper actually displays the popup.
     */
    public void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.useOffsets = useOffsets;
        this.showTitle = showTitle;
        showing = true;
    }
}
