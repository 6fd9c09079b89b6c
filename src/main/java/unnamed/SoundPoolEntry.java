/*
 * Holds one SoundPool, fixed at construction.
 */
package unnamed;

import android.media.SoundPool;

public class SoundPoolEntry {
    public final SoundPool soundPool;

    public SoundPoolEntry(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
