/*
 * Maps each indexed config, in the given index order, to its requested range, SDR when unset.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/** Gives each new config the dynamic range it asks for, when the camera supports it. */
public class DynamicRangeResolver {
    public final Collection<DynamicRangeInfo> supported;

    public DynamicRangeResolver(Collection<DynamicRangeInfo> supported) {
        this.supported = supported;
    }

    public LinkedHashMap resolve(List attachedInfos, List configs, List orderedIndices) {
        LinkedHashMap ranges = new LinkedHashMap();
        for (Object index : orderedIndices) {
            UseCaseSettings config = (UseCaseSettings) configs.get(((Number) index).intValue());
            DynamicRangeInfo range = (DynamicRangeInfo) config.retrieveOption(UseCaseSettings.OPTION_DYNAMIC_RANGE, DynamicRangeInfo.SDR);
            // DynamicRangeInfo keeps Object's identity equals, so a new DynamicRangeInfo(10) is
            // not equal to HDR_RANGE here.
            Assertions.checkArgument("Unsupported dynamic range of " + range.bitDepth + " bits", supported.contains(range));
            // A repeated index puts the same config again, so the map keeps one entry for it.
            ranges.put(config, range);
        }
        return ranges;
    }
}
