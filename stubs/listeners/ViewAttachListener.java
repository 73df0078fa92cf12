package listeners;

import android.view.View;

/** Stand-in for a listener of view attach and detach, as DynamiteClassLoaderProvider implements it. */
public interface ViewAttachListener {
    void onDetached();

    void onViewAttached(View view);
}
