/*
 * Exercises stream-spec resolution for a simulated camera "0". A MultiRoleHandler holds a camera
 * config factory and reads a surface manager that contains one combination table. The fixture
 * registers output sizes per format and max frame rates per size, plus an analysis stream that is
 * already attached at VGA. Each test resolves new use cases alongside that stream and reads back
 * the chosen sizes and frame-rate limits. Other tests cover refused requests, the retry through
 * feature combinations, the masked copy of feature settings, frame-rate merging and quirk lookup
 * by class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-mdpi")
public class StreamSpecsTest {
    /**
     * These values equal the Android ImageFormat constants PRIVATE, YUV_420_888 and JPEG.
     */
    private static final int PRIV = 34;
    private static final int YUV = 35;
    private static final int JPEG = 256;
    private static final Size FULL = new Size(4000, 3000);
    private static final Size HD = new Size(1920, 1080);
    private static final Size SMALL = new Size(1280, 720);
    private static final Size VGA = new Size(640, 480);

    /**
     * The id "0" must match the key under which supports stores the combination table.
     */
    private final CameraDetails camera = new CameraDetails("0", new Rect(0, 0, 4000, 3000));
    private final SurfaceManager manager = new SurfaceManager();
    private final MultiRoleHandler handler = new MultiRoleHandler(new CameraConfigFactory());
    private final ArrayList<CameraUseCase> attached = new ArrayList<>();

    public StreamSpecsTest() {
        // Sizes are listed largest first for each format; only FULL (30) and SMALL (60) are given
        // a max frame rate.
        camera.outputSizes.put(PRIV, List.of(HD, SMALL, VGA));
        camera.outputSizes.put(YUV, List.of(HD, VGA));
        camera.outputSizes.put(JPEG, List.of(FULL, HD, VGA));
        camera.maxFrameRates.put(FULL, 30);
        camera.maxFrameRates.put(SMALL, 60);
        // The handler reads the surface manager from its secondary field, so this field must be
        // set before any resolve call.
        handler.secondary = manager;
        // Registers two regular combinations of format and size class: PRIV 0, YUV 0, JPEG 2; and
        // PRIV 1, YUV 0, JPEG 1. No feature combinations are registered.
        supports(List.of(List.of(entry(PRIV, 0), entry(YUV, 0), entry(JPEG, 2)), List.of(entry(PRIV, 1), entry(YUV, 0), entry(JPEG, 1))), List.of());
        CameraUseCase analysis = useCase(YUV, 0, 0);
        // The attached analysis stream already runs at VGA with no frame-rate limit, so every new
        // use case has to fit alongside it.
        analysis.attachedStreamSpec = new SurfaceStreamSpec(VGA, DynamicRangeInfo.SDR, SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE, null);
        attached.add(analysis);
    }

    private static SurfaceConfigInfo entry(int format, int sizeClass) {
        return new SurfaceConfigInfo(format, sizeClass);
    }

    /**
     * Replaces any table for camera "0" and fixes SDR as the only dynamic range.
     */
    private void supports(List<List<SurfaceConfigInfo>> regular, List<List<SurfaceConfigInfo>> featureCombos) {
        manager.combinations.put("0", new SurfaceCombination(camera, new DisplaySizeProvider(RuntimeEnvironment.getApplication()), regular,
                featureCombos, List.of(), List.of(DynamicRangeInfo.SDR), false));
    }

    /**
     * Only input format, capture type and surface priority are set here; tests add further options
     * to currentConfig afterwards.
     */
    private static CameraUseCase useCase(int format, int captureType, int priority) {
        UseCaseSettings config = new UseCaseSettings();
        config.options.put(UseCaseSettings.OPTION_INPUT_FORMAT, format);
        config.options.put(UseCaseSettings.OPTION_CAPTURE_TYPE, captureType);
        config.options.put(UseCaseSettings.OPTION_SURFACE_PRIORITY, priority);
        return new CameraUseCase(config);
    }

    private StreamSpecResult resolve(List<CameraUseCase> newUseCases, Range<Integer> frameRate, boolean featureCombo) {
        // Copies newUseCases into an ArrayList because lists from List.of cannot be changed; every
        // other argument is the same for all calls.
        return handler.resolveSuggestedStreamSpecs(0, camera, new ArrayList<>(newUseCases), attached, new CameraSettings(), frameRate, featureCombo);
    }

    private static Size size(StreamSpecResult result, CameraUseCase useCase) {
        // Throws NullPointerException if the result holds no spec for the use case.
        return ((SurfaceStreamSpec) result.specs.get(useCase)).resolution;
    }

    @Test
    public void higherPriorityUseCaseChoosesFirst() {
        CameraUseCase preview = useCase(PRIV, 1, 0);
        CameraUseCase capture = useCase(JPEG, 4, 1);
        // Capture has surface priority 1 and preview has 0. Capture is expected to choose first
        // and get FULL, leaving SMALL for preview and VGA for the analysis stream. The max frame
        // rate of 30 is the rate registered for FULL.
        StreamSpecResult result = resolve(List.of(preview, capture), SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE, false);
        assertEquals(FULL, size(result, capture));
        assertEquals(SMALL, size(result, preview));
        assertEquals(VGA, size(result, attached.get(0)));
        assertEquals(30, result.maxFrameRate);
    }

    @Test
    public void withoutNewUseCasesAttachedSpecsStay() {
        StreamSpecResult result = resolve(List.of(), SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE, false);
        // With nothing new to place, the attached spec object itself is returned, and the max
        // frame rate stays at Integer.MAX_VALUE.
        assertSame(attached.get(0).attachedStreamSpec, result.specs.get(attached.get(0)));
        assertEquals(Integer.MAX_VALUE, result.maxFrameRate);
    }

    @Test
    public void invalidRequestsAreRefused() {
        Range<Integer> none = SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE;
        CameraUseCase highSpeed = useCase(PRIV, 1, 0);
        // Session type 1 on one of two use cases must be refused as an illegal argument.
        highSpeed.currentConfig.options.put(UseCaseSettings.OPTION_SESSION_TYPE, 1);
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(highSpeed, useCase(JPEG, 4, 0)), none, false));
        CameraUseCase strict = useCase(PRIV, 1, 0);
        strict.currentConfig.options.put(UseCaseSettings.OPTION_STRICT_FRAME_RATE, true);
        // A strict frame rate with an unspecified target must fail with IllegalStateException
        // rather than IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> resolve(List.of(strict), none, false));
        CameraUseCase stabilized = useCase(PRIV, 1, 0);
        stabilized.currentConfig.options.put(UseCaseSettings.OPTION_STABILIZATION_MODE, StabilizationMode.PREVIEW);
        // Preview stabilization yields HD instead of the SMALL chosen in the first test; the same
        // request with the feature-combination flag is refused.
        assertEquals(HD, size(resolve(List.of(stabilized), none, false), stabilized));
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(stabilized), none, true));
        // No registered combination holds more than one PRIV stream, so three PRIV use cases are
        // refused.
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(useCase(PRIV, 1, 0), useCase(PRIV, 1, 0), useCase(PRIV, 1, 0)), none, false));

        // Both an attached spec without a resolution and a missing attached spec are refused, even
        // with no new use cases.
        attached.get(0).attachedStreamSpec = new SurfaceStreamSpec(null, DynamicRangeInfo.SDR, none, null);
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(), none, false));
        attached.get(0).attachedStreamSpec = null;
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(), none, false));
        attached.clear();
        manager.combinations.clear();
        // With no attached stream and no table for camera "0", even a single preview is refused.
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(useCase(PRIV, 1, 0)), none, false));
    }

    @Test
    public void oneFeatureRetriesWithTheFeatureCombinations() {
        attached.clear();
        // Only a feature combination with one PRIV stream at class 1 is available, so the preview
        // can be placed only through the feature-combination path.
        supports(List.of(), List.of(List.of(entry(PRIV, 1))));
        CameraUseCase preview = useCase(PRIV, 1, 0);
        StreamSpecResult result = resolve(List.of(preview), new Range<>(30, 60), true);
        assertEquals(HD, size(result, preview));
        assertEquals(new Range<>(30, 60), ((SurfaceStreamSpec) result.specs.get(preview)).frameRate);
        // The 30-60 target is carried onto the spec, but a fixed 30-30 target is expected to be
        // refused.
        assertThrows(IllegalArgumentException.class, () -> resolve(List.of(preview), new Range<>(30, 30), true));
    }

    @Test
    public void copyKeepsWhatTheMaskMarks() {
        Range<Integer> old = new Range<>(15, 30);
        Range<Integer> given = new Range<>(60, 60);
        FeatureSettings settings = new FeatureSettings(3, 10, true, StabilizationMode.ON, true, false, true, false, old, true);
        // With mask 895 the copy keeps the old target frame rate object; with 639 it takes the
        // given range. Both copies set featureCombo from the true argument, and camera mode 3
        // carries over.
        FeatureSettings flagOnly = FeatureSettings.copy(settings, true, given, 895);
        assertTrue(flagOnly.featureCombo);
        assertSame(old, flagOnly.targetFrameRate);
        FeatureSettings both = FeatureSettings.copy(settings, true, given, 639);
        assertTrue(both.featureCombo);
        assertSame(given, both.targetFrameRate);
        assertEquals(3, both.cameraMode);
    }

    @Test
    public void frameRatesMerge() {
        Range<Integer> none = SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE;
        Range<Integer> low = new Range<>(15, 30);
        Range<Integer> high = new Range<>(60, 120);
        // An unspecified range returns the other range itself, in either order. Overlapping ranges
        // intersect, so 24-60 and 15-30 give 24-30. The disjoint ranges 60-120 and 15-30 are
        // refused when the flag is true; when it is false, the second range is returned.
        assertSame(low, SurfaceCombination.mergeFrameRate(low, none, true));
        assertSame(low, SurfaceCombination.mergeFrameRate(none, low, true));
        assertEquals(new Range<>(24, 30), SurfaceCombination.mergeFrameRate(new Range<>(24, 60), low, true));
        assertSame(low, SurfaceCombination.mergeFrameRate(high, low, false));
        assertThrows(IllegalArgumentException.class, () -> SurfaceCombination.mergeFrameRate(high, low, true));
    }

    @Test
    public void quirksComeFromTheDeviceRegistry() {
        MultiRoleHandler quirks = new MultiRoleHandler(0);
        // Built from the int alone, the handler leaves both role fields null.
        assertNull(quirks.primary);
        assertNull(quirks.secondary);
        String quirk = "quirk";
        // The registry must return the very object it was given for a lookup by its class.
        assertSame(quirk, new QuirkRegistry(List.of(quirk)).get(String.class));
    }
}
