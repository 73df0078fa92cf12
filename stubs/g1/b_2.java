package g1;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for Glide's image-view target: kind 0 takes a Bitmap, kind 1 a Drawable, and sets it on
 * the view when the load is ready.
 */
public final class b_2 {
    private final ImageView view;
    private final int kind;

    public b_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Sets the loaded resource on the view. */
    public void onResourceReady(Object resource) {
        // Only sets the resource; Glide's target also starts an animatable drawable, such as a
        // GIF.
        if (kind == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
