/*
 * Checks that a MultiRoleHandler built with an audio logger keeps one sound pool for each distinct
 * pair of audio attributes. Creating the same spec twice must reuse its entry. The logger must get
 * one line per created pool, then one more line when a sample load is finished through
 * Robolectric's SoundPool shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundPoolTest {
    @Test
    public void onePoolPerAttributes() {
        List<String> logs = new ArrayList<>();
        // Collects every message in order, so the assertions can count the lines and read them by
        // index.
        MultiRoleHandler handler = new MultiRoleHandler(new AudioLogger() {
            @Override
            public void log(String message) {
                logs.add(message);
            }
        });
        handler.createSoundPool(new AudioSpec(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION));
        handler.createSoundPool(new AudioSpec(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC));
        handler.createSoundPool(new AudioSpec(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION));
        Map<AudioAttributes, SoundPoolEntry> pools = (Map<AudioAttributes, SoundPoolEntry>) handler.secondary;
        // Three calls with two distinct attribute pairs give two entries and two log lines, so a
        // repeated spec neither adds a pool nor logs.
        assertEquals(2, pools.size());
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).startsWith("Create SoundPool with "));

        // This lookup works only if building the same spec again yields an AudioAttributes equal
        // to the stored map key.
        SoundPool pool = pools.get(new AudioSpec(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC).toAttributes()).soundPool;
        int sample = pool.load("/sounds/click.ogg", 1);
        // The shadow reports the path as loaded successfully, which the handler is expected to log
        // as the third line with status 0.
        shadowOf(pool).notifyPathLoaded("/sounds/click.ogg", true);
        assertEquals("Loaded sample " + sample + " with status 0", logs.get(2));
    }
}
