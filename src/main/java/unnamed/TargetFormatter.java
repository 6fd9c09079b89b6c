package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Names the target bits of a surface output: 1 preview, 2 video capture, 4 image capture. */
public final class TargetFormatter {
    private static final String[] NAMES = {"PREVIEW", "VIDEO_CAPTURE", "IMAGE_CAPTURE"};

    public static String describe(int targets) {
        List<String> names = new ArrayList<>();
        for (int bit = 0; bit < NAMES.length; bit++) {
            // Bits above 4 are ignored. 0, or only unknown bits, gives an empty string.
            if ((targets & (1 << bit)) != 0) {
                names.add(NAMES[bit]);
            }
        }
        // E.g. 5 gives "PREVIEW|IMAGE_CAPTURE".
        return String.join("|", names);
    }
}
