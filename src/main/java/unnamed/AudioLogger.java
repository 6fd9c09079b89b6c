package unnamed;

import android.util.Log;

/** Logs the sound pools' events. */
public class AudioLogger {
    public void log(String message) {
        Log.i("AudioLogger", message);
    }
}
