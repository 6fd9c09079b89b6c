/*
 * Built by SurfaceCombination.initSurfaceSizeTable; transformSurfaceConfig reads previewSize and
 * recordSize to put a size into its class.
 */
package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;

/** The sizes that bound each size class; the maps are by image format. */
public class SurfaceSizeTable {
    /**
     * Fixed at 640x480 when the table is built.
     */
    public final Size analysisSize;
    public final LinkedHashMap sizes720p;
    public final Size previewSize;
    public final LinkedHashMap sizes1440p;
    /**
     * The largest size across all formats that fits within 1920x1080, or 0x0 if none does.
     */
    public final Size recordSize;
    /**
     * The largest-area size for each image format key.
     */
    public final LinkedHashMap maximumSizes;
    public final LinkedHashMap maximum4x3Sizes;
    public final LinkedHashMap ultraMaximumSizes;
    public final LinkedHashMap highSpeedSizes;

    /**
     * Arguments follow the order of the fields, so the 720p and 1440p maps sit next to the preview
     * size.
     */
    public SurfaceSizeTable(Size analysisSize, LinkedHashMap sizes720p, Size previewSize, LinkedHashMap sizes1440p, Size recordSize,
            LinkedHashMap maximumSizes, LinkedHashMap maximum4x3Sizes, LinkedHashMap ultraMaximumSizes, LinkedHashMap highSpeedSizes) {
        this.analysisSize = analysisSize;
        this.sizes720p = sizes720p;
        this.previewSize = previewSize;
        this.sizes1440p = sizes1440p;
        this.recordSize = recordSize;
        this.maximumSizes = maximumSizes;
        this.maximum4x3Sizes = maximum4x3Sizes;
        this.ultraMaximumSizes = ultraMaximumSizes;
        this.highSpeedSizes = highSpeedSizes;
    }
}
