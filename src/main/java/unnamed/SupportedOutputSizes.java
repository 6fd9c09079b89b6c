package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The output sizes a config can use, largest area first, within the maximum size when one is given. */
public class SupportedOutputSizes {
    public final CameraDetails camera;
    public final Size max;

    public SupportedOutputSizes(CameraDetails camera, Size max) {
        this.camera = camera;
        this.max = max;
    }

    public List<Size> getSupportedSizes(UseCaseSettings config) {
        List<Size> sizes = new ArrayList<>();
        // A format with no listed sizes gives an empty list rather than an error.
        for (Size size : camera.outputSizes.getOrDefault(config.getInputFormat(), Collections.emptyList())) {
            // A null max keeps every size. Otherwise both sides must fit, so 1920x1080 within
            // 1080x1920 is dropped.
            if (max == null || (size.getWidth() <= max.getWidth() && size.getHeight() <= max.getHeight())) {
                sizes.add(size);
            }
        }
        // Areas are compared as long, largest first. The stable sort keeps equal areas in listed
        // order.
        sizes.sort((a, b) -> Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight()));
        return sizes;
    }
}
