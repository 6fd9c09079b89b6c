/*
 * Sizes are put into one of three classes by area alone, measured against a size table that is
 * built from the camera's output sizes on first use. resolveSpecs goes through the new configs in
 * the given order. For each one it adds a candidate size's class to a running list of surfaces
 * that starts with the attached ones, and it keeps the first size for which some combination can
 * hold every surface in the list. The fit test is a backtracking search that gives each surface
 * its own combination entry. applyFeatureSettings must be called before resolveSpecs, because the
 * fit test reads the stored settings to choose which list of combinations it searches.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The surface combinations that one camera supports, and the choice of sizes that keeps a set of
 * surfaces within one of them.
 */
public class SurfaceCombination {
    /**
     * Supplies the output sizes for each format, the frame-rate limit for each size, and the
     * camera id used in the failure message.
     */
    public final CameraDetails camera;
    public final DisplaySizeProvider displaySizes;
    /**
     * Each inner list is one set of surfaces that can stream together; featureCombinations is
     * searched instead when featureCombo is set.
     */
    public final List<List<SurfaceConfigInfo>> supportedCombinations;
    public final List<List<SurfaceConfigInfo>> featureCombinations;
    public final HighSpeedResolver highSpeedResolver;
    public final DynamicRangeResolver dynamicRangeResolver;
    public final boolean previewStabilizationSupported;
    /**
     * Stays null until initSurfaceSizeTable runs, either when called directly or on the first
     * transformSurfaceConfig call.
     */
    public SurfaceSizeTable surfaceSizeTable;
    /**
     * Null until applyFeatureSettings is called; fitsOneCombination dereferences it.
     */
    private FeatureSettings featureSettings;

    /**
     * The high-speed sizes and dynamic ranges only feed their resolvers; the size table is left
     * unbuilt.
     */
    public SurfaceCombination(CameraDetails camera, DisplaySizeProvider displaySizes, List<List<SurfaceConfigInfo>> supportedCombinations,
            List<List<SurfaceConfigInfo>> featureCombinations, List<Size> highSpeedSizes, Collection<DynamicRangeInfo> dynamicRanges,
            boolean previewStabilizationSupported) {
        this.camera = camera;
        this.displaySizes = displaySizes;
        this.supportedCombinations = supportedCombinations;
        this.featureCombinations = featureCombinations;
        this.highSpeedResolver = new HighSpeedResolver(highSpeedSizes);
        this.dynamicRangeResolver = new DynamicRangeResolver(dynamicRanges);
        this.previewStabilizationSupported = previewStabilizationSupported;
    }

    /**
     * Returns null while the table is still unbuilt.
     */
    public SurfaceSizeTable getSurfaceSizeTable() {
        return surfaceSizeTable;
    }

    /** The preview size, 640x480 analysis, the largest size within 1920x1080 to record, and each format's largest size. */
    public void initSurfaceSizeTable() {
        // A 0x0 size stands for "none yet", so any real size has a larger area.
        Size none = new Size(0, 0);
        Size recordSize = none;
        LinkedHashMap<Integer, Size> maximumSizes = new LinkedHashMap<>();
        // One pass over every format finds both the largest size for each format and the largest
        // size across all formats that fits within 1920x1080.
        for (Map.Entry<Integer, List<Size>> entry : camera.outputSizes.entrySet()) {
            for (Size size : entry.getValue()) {
                // Only a strictly larger area replaces the current one, so among sizes of equal
                // area the first listed is kept.
                if (area(size) > area(maximumSizes.getOrDefault(entry.getKey(), none))) {
                    maximumSizes.put(entry.getKey(), size);
                }
                // Both sides are checked, so a portrait 1080x1920 is skipped because its height is
                // over 1080; if nothing fits, recordSize stays 0x0.
                if (size.getWidth() <= 1920 && size.getHeight() <= 1080 && area(size) > area(recordSize)) {
                    recordSize = size;
                }
            }
        }
        // Analysis is fixed at 640x480 and the preview size comes from the display provider; the
        // 720p, 1440p, 4:3, ultra and high-speed maps are left empty.
        surfaceSizeTable = new SurfaceSizeTable(new Size(640, 480), new LinkedHashMap(), displaySizes.getPreviewSize(), new LinkedHashMap(),
                recordSize, maximumSizes, new LinkedHashMap(), new LinkedHashMap(), new LinkedHashMap());
    }

    public SurfaceConfigInfo transformSurfaceConfig(int cameraMode, int format, Size size, StreamUseCaseType streamUseCaseType) {
        // Because the table is built here when needed, callers do not have to call
        // initSurfaceSizeTable first.
        if (surfaceSizeTable == null) {
            initSurfaceSizeTable();
        }
        // Format plays no part in the class; with a 1920x1080 preview and record size, 1440x1440
        // has the same area and is PREVIEW, while 3840x2160 is MAXIMUM.
        long area = area(size);
        int sizeClass = area <= area(surfaceSizeTable.previewSize) ? SurfaceConfigInfo.PREVIEW
                : area <= area(surfaceSizeTable.recordSize) ? SurfaceConfigInfo.RECORD : SurfaceConfigInfo.MAXIMUM;
        return new SurfaceConfigInfo(format, sizeClass);
    }

    /** The settings the next checks use: with featureCombo set they check the feature-combination list. */
    public void applyFeatureSettings(FeatureSettings settings) {
        this.featureSettings = settings;
    }

    /**
     * Gives each new config, in the order of orderedIndices, the first of its sizes that keeps the
     * attached surfaces and the sizes chosen so far within one supported combination.
     */
    public SpecResolution resolveSpecs(FeatureSettings settings, List attachedInfos, Map sizesForConfigs, List configList, List orderedIndices,
            Map ranges) {
        // Attached surfaces go in first and are never removed, so every new size has to fit around
        // them.
        List<SurfaceConfigInfo> surfaces = new ArrayList<>();
        LinkedHashMap attachedSpecs = new LinkedHashMap();
        for (Object item : attachedInfos) {
            AttachedSurfaceInfo info = (AttachedSurfaceInfo) item;
            surfaces.add(info.surfaceConfig);
            // Attached specs keep their own size and dynamic range but take the request's target
            // frame rate.
            attachedSpecs.put(info, new SurfaceStreamSpec(info.size, info.dynamicRange, settings.targetFrameRate, info.implementationOptions));
        }
        LinkedHashMap newSpecs = new LinkedHashMap();
        // Each chosen size can only lower this; with no new configs it stays at Integer.MAX_VALUE.
        int maxFrameRate = Integer.MAX_VALUE;
        // A config earlier in orderedIndices takes its first size that fits, and later configs
        // must fit around it.
        for (Object index : orderedIndices) {
            UseCaseSettings config = (UseCaseSettings) configList.get(((Number) index).intValue());
            Size chosen = null;
            // Candidates are tried in list order, so that order sets the preference; each config
            // needs an entry here or the loop throws.
            for (Size size : (List<Size>) sizesForConfigs.get(config)) {
                surfaces.add(transformSurfaceConfig(settings.cameraMode, config.getInputFormat(), size, config.getStreamUseCaseType()));
                if (fitsOneCombination(surfaces)) {
                    chosen = size;
                    break;
                }
                // A rejected candidate is removed from the end, so the next one is tested against
                // the same list.
                surfaces.remove(surfaces.size() - 1);
            }
            Assertions.checkArgument("No supported surface combination is found for camera device - Id : " + camera.getCameraId(), chosen != null);
            // New specs take the dynamic range picked for their config and carry no implementation
            // options.
            newSpecs.put(config, new SurfaceStreamSpec(chosen, (DynamicRangeInfo) ranges.get(config), settings.targetFrameRate, null));
            // A size with no entry in maxFrameRates does not lower the result; limits of 30 and 60
            // give 30.
            maxFrameRate = Math.min(maxFrameRate, camera.maxFrameRates.getOrDefault(chosen, Integer.MAX_VALUE));
        }
        return new SpecResolution(newSpecs, attachedSpecs, maxFrameRate);
    }

    /** Unspecified rates give way to the other; two specified ones meet in their intersection. */
    public static Range mergeFrameRate(Range range, Range current, boolean strict) {
        if (current.equals(SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE)) {
            return range;
        }
        if (range.equals(SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE)) {
            return current;
        }
        // [15,30] merged with [24,60] gives [24,30]; disjoint ranges such as [10,20] and [30,60]
        // make intersect throw.
        try {
            return current.intersect(range);
        } catch (IllegalArgumentException e) {
            // In non-strict mode the current range is kept and the requested one is dropped.
            if (strict) {
                throw new IllegalArgumentException("Frame rate " + range + " does not meet " + current, e);
            }
            return current;
        }
    }

    /**
     * Searches only one list, picked by featureSettings.featureCombo.
     */
    private boolean fitsOneCombination(List<SurfaceConfigInfo> surfaces) {
        for (List<SurfaceConfigInfo> combination : featureSettings.featureCombo ? featureCombinations : supportedCombinations) {
            // Each combination gets a fresh used array, so marks left by a failed combination do
            // not carry over.
            if (matches(surfaces, 0, combination, new boolean[combination.size()])) {
                return true;
            }
        }
        return false;
    }

    /** Whether the surfaces from next on each take an unused entry of the same format and an equal or larger size class. */
    private static boolean matches(List<SurfaceConfigInfo> surfaces, int next, List<SurfaceConfigInfo> combination, boolean[] used) {
        // Every surface has been placed.
        if (next == surfaces.size()) {
            return true;
        }
        SurfaceConfigInfo surface = surfaces.get(next);
        for (int i = 0; i < combination.size(); i++) {
            SurfaceConfigInfo entry = combination.get(i);
            // Size classes run PREVIEW < RECORD < MAXIMUM, so a MAXIMUM entry can take a PREVIEW
            // surface but not the reverse.
            if (!used[i] && entry.format == surface.format && entry.sizeClass >= surface.sizeClass) {
                used[i] = true;
                if (matches(surfaces, next + 1, combination, used)) {
                    return true;
                }
                // Unmarking lets a later surface use the entry: for surfaces [PREVIEW, MAXIMUM]
                // and entries [MAXIMUM, PREVIEW], PREVIEW first takes entry 0 and the search
                // fails, then it moves to entry 1 so MAXIMUM can take entry 0.
                used[i] = false;
            }
        }
        return false;
    }

    /**
     * Computed as a long so that a size such as 50000x50000 does not overflow int.
     */
    private static long area(Size size) {
        return (long) size.getWidth() * size.getHeight();
    }
}
