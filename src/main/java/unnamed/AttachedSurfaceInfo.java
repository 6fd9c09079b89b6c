/*
 * Bundles what is known of one surface already attached to a camera session: its config, format,
 * size, dynamic range, capture types, options, session type, frame-rate wishes and output flags,
 * all set once by the constructor.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

public class AttachedSurfaceInfo {
    public final SurfaceConfigInfo surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final DynamicRangeInfo dynamicRange;
    /**
     * The list is stored as given, not copied, so a caller changing it later changes this record
     * too.
     */
    public final List captureTypes;
    public final ConfigOptions implementationOptions;
    public final int sessionType;
    public final Range targetFrameRate;
    public final boolean strictFrameRate;
    public final int outputFlags;

    public AttachedSurfaceInfo(SurfaceConfigInfo surfaceConfig, int imageFormat, Size size, DynamicRangeInfo dynamicRange, List captureTypes,
            ConfigOptions implementationOptions, int sessionType, Range targetFrameRate, boolean strictFrameRate, int outputFlags) {
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.captureTypes = captureTypes;
        this.implementationOptions = implementationOptions;
        this.sessionType = sessionType;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRate = strictFrameRate;
        this.outputFlags = outputFlags;
    }
}
