/*
 * Writes each message to the Android log at info level under the tag AudioLogger.
 */
package unnamed;

import android.util.Log;

public class AudioLogger {
    public void log(String message) {
        Log.i("AudioLogger", message);
    }
}
