/*
 * Logs each finished SoundPool load, with its sample id and status, through the owner's primary
 * object; that object must be an AudioLogger or the cast throws ClassCastException.
 */
package unnamed;

import android.media.SoundPool;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MultiRoleHandler owner;
    public final SoundPoolEntry entry;

    public SoundLoadListener(MultiRoleHandler owner, SoundPoolEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        ((AudioLogger) owner.primary).log("Loaded sample " + sampleId + " with status " + status);
    }
}
