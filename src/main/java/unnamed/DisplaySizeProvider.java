/*
 * Caches the preview size on first request, computing it under a lock so concurrent callers get
 * the same Size.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/** The preview size: the display's size, long side first, no larger than 1920x1080. */
public class DisplaySizeProvider {
    public final Object lock = new Object();
    public final Context context;
    public Size previewSize;

    public DisplaySizeProvider(Context context) {
        this.context = context;
    }

    public Size computePreviewSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Max and min make the size landscape whatever the current rotation.
        int width = Math.max(metrics.widthPixels, metrics.heightPixels);
        int height = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Areas are compared: 2400x1080 has 2,592,000 pixels, over 2,073,600, so it gives
        // 1920x1080; 2000x1000 stays as it is.
        return width * height > 1920 * 1080 ? new Size(1920, 1080) : new Size(width, height);
    }

    public Size getPreviewSize() {
        synchronized (lock) {
            if (previewSize == null) {
                previewSize = computePreviewSize();
            }
            return previewSize;
        }
    }
}
