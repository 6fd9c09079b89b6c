/*
 * Turns a Rect into a Size of the same width and height, dropping its position.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class SizeUtils {
    public static Size toSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
