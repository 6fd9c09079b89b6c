package unnamed;

import android.media.SoundPool;

/** A sound pool kept for one set of audio attributes. */
public class SoundPoolEntry {
    public final SoundPool soundPool;

    public SoundPoolEntry(SoundPool soundPool) {
        this.soundPool = soundPool;
    }
}
