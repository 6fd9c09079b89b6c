/*
 * Thin wrappers over android.util.Log for camera code: a debug-level check, debug messages, and
 * warnings carrying a throwable.
 */
package unnamed;

import android.util.Log;

public final class CameraLog {
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
