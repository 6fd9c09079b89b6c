/*
 * Holds, in final fields, one configuration's camera feature choices; copy builds a variant where
 * only featureCombo and targetFrameRate may change and every other field carries over.
 */
package unnamed;

import android.util.Range;

public class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final StabilizationMode stabilizationMode;
    public final boolean ultraHdr;
    public final boolean highSpeed;
    public final boolean featureComboInvocation;
    /** Whether the feature-combination list is checked instead of the regular one. */
    public final boolean featureCombo;
    public final Range targetFrameRate;
    /**
     * Boxed, so besides true and false it can be null.
     */
    public final Boolean strictFrameRate;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean hasVideoCapture, StabilizationMode stabilizationMode, boolean ultraHdr,
            boolean highSpeed, boolean featureComboInvocation, boolean featureCombo, Range targetFrameRate, Boolean strictFrameRate) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.hasVideoCapture = hasVideoCapture;
        this.stabilizationMode = stabilizationMode;
        this.ultraHdr = ultraHdr;
        this.highSpeed = highSpeed;
        this.featureComboInvocation = featureComboInvocation;
        this.featureCombo = featureCombo;
        this.targetFrameRate = targetFrameRate;
        this.strictFrameRate = strictFrameRate;
    }

    /** A copy with featureCombo and targetFrameRate replaced, except where the mask's bit 7 or 8 keeps the old value. */
    public static FeatureSettings copy(FeatureSettings settings, boolean featureCombo, Range targetFrameRate, int mask) {
        // Mask bits: 128 keeps the old featureCombo, 256 the old targetFrameRate; e.g. mask 128
        // gives the new rate with the old combo flag, 384 copies every field, 0 takes both new
        // values, and other bits change nothing.
        return new FeatureSettings(settings.cameraMode, settings.requiredMaxBitDepth, settings.hasVideoCapture, settings.stabilizationMode,
                settings.ultraHdr, settings.highSpeed, settings.featureComboInvocation, (mask & 128) != 0 ? settings.featureCombo : featureCombo,
                (mask & 256) != 0 ? settings.targetFrameRate : targetFrameRate, settings.strictFrameRate);
    }
}
