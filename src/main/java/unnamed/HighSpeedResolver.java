/*
 * Offers a lazily copied list of high-speed sizes, a fixed 120 fps default range, and an
 * intersection of size lists.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class HighSpeedResolver {
    public static final Range<Integer> DEFAULT_FRAME_RATE = new Range<>(120, 120);

    public final LazyValue supportedSizes;

    public HighSpeedResolver(List<Size> highSpeedSizes) {
        // The list is copied at the first getValue call, not here.
        this.supportedSizes = new LazyValue(() -> new ArrayList<>(highSpeedSizes));
    }

    /** The sizes that stand in every list, in the first list's order. */
    public static List<Size> commonSizes(List<List<Size>> sizeLists) {
        List<Size> common = new ArrayList<>();
        if (sizeLists.isEmpty()) {
            return common;
        }
        // Order follows the first list; e.g. [A, B, C] and [C, A] give [A, C].
        common.addAll(sizeLists.get(0));
        for (List<Size> sizes : sizeLists) {
            common.retainAll(sizes);
        }
        return common;
    }
}
