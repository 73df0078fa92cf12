package dynamite;

import android.content.Context;

/** Stand-in for Play services' source of module versions, as MultiModeCallback and ProviderFactory use it. */
public interface VersionSource {
    int onCheck(String name, boolean flag, Context context);

    int getValueForContext(Context context, String name);
}
