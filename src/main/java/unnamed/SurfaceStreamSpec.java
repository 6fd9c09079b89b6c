/*
 * The resolution, dynamic range, frame-rate range and options settled for one stream.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public class SurfaceStreamSpec {
    /**
     * A 0-0 range marks an unset frame rate; mergeFrameRate tests for it with equals, so any other
     * range counts as set.
     */
    public static final Range<Integer> UNSPECIFIED_FRAME_RATE = new Range<>(0, 0);

    public final Size resolution;
    public final DynamicRangeInfo dynamicRange;
    public final Range frameRate;
    /**
     * Null in the specs that resolveSpecs makes for new configs.
     */
    public final ConfigOptions implementationOptions;

    public SurfaceStreamSpec(Size resolution, DynamicRangeInfo dynamicRange, Range frameRate, ConfigOptions implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
        this.implementationOptions = implementationOptions;
    }
}
