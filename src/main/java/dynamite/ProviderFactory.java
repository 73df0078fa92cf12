/*
 * Builds a ModuleSelection from a context, a name and a VersionSource.
 */
package dynamite;

import android.content.Context;

public interface ProviderFactory {
    ModuleSelection create(Context context, String name, VersionSource source);
}
