package unnamed;

import android.content.Context;

/** Looks up package information through the application context. */
public class PackageInfoWrapper {
    public final Context context;

    public PackageInfoWrapper(Context context) {
        this.context = context;
    }
}
