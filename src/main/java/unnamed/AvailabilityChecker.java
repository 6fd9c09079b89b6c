package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Tells whether Play services can serve a client, with the ConnectionResult codes. */
public class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /** 0 available, 1 missing, 2 older than minVersion, 3 disabled. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            // Flags 0 ask for no extra package details. A missing package lands in the catch
            // below.
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.versionCode < minVersion) {
            return 2;
        }
        // An installed package that is new enough can still be disabled, which reports 3.
        return info.applicationInfo.enabled ? 0 : 3;
    }
}
