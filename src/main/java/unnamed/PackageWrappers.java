/*
 * Wraps the application context rather than the one given, so an activity context is not held.
 */
package unnamed;

import android.content.Context;

public final class PackageWrappers {
    public static PackageInfoWrapper of(Context context) {
        return new PackageInfoWrapper(context.getApplicationContext());
    }
}
