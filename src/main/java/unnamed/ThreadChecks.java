/*
 * Passes checkState a test of whether the current thread is the main looper's thread.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread() {
        Assertions.checkState("Not in application's main thread", Looper.getMainLooper().getThread() == Thread.currentThread());
    }
}
