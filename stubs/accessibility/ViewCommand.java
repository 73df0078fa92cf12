package accessibility;

import android.view.View;

/**
 * Stand-in for androidx's accessibility view command, as the bundled files call it: a command run
 * on a view (answering whether it acted), also told when its view goes away.
 */
public interface ViewCommand {
    boolean onViewSwiped(View view);

    void onViewDetached();
}
