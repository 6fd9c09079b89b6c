/*
 * Holds a Context; PackageWrappers passes it the application context.
 */
package unnamed;

import android.content.Context;

public class PackageInfoWrapper {
    public final Context context;

    public PackageInfoWrapper(Context context) {
        this.context = context;
    }
}
