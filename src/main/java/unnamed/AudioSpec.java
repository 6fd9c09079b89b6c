/*
 * Keeps an audio usage and content type and builds platform AudioAttributes from them on each
 * request.
 */
package unnamed;

import android.media.AudioAttributes;

public class AudioSpec {
    public final int usage;
    public final int contentType;

    public AudioSpec(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes toAttributes() {
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
