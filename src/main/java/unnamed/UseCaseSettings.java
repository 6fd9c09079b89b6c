/*
 * Typed getters over ConfigOptions, keyed by the string option names below; each getter passes its
 * own default to retrieveOption: PRIVATE format, DEFAULT stream use case, capture type 1 and
 * output flags 0. A getter casts what comes back, so a value of another type stored under a key
 * makes that getter throw ClassCastException.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

public class UseCaseSettings extends ConfigOptions {
    public static final String OPTION_INPUT_FORMAT = "inputFormat";
    public static final String OPTION_STREAM_USE_CASE = "streamUseCase";
    /** The target bits of TargetFormatter: 1 preview, 2 video, 4 image. */
    public static final String OPTION_CAPTURE_TYPE = "captureType";
    public static final String OPTION_OUTPUT_FLAGS = "outputFlags";
    /** 0 regular, 1 high speed. */
    public static final String OPTION_SESSION_TYPE = "sessionType";
    public static final String OPTION_TARGET_FRAME_RATE = "targetFrameRate";
    public static final String OPTION_STRICT_FRAME_RATE = "strictFrameRate";
    public static final String OPTION_SURFACE_PRIORITY = "surfacePriority";
    public static final String OPTION_STABILIZATION_MODE = "stabilizationMode";
    public static final String OPTION_DYNAMIC_RANGE = "dynamicRange";

    public int getInputFormat() {
        // The Integer cast unboxes the stored value, so a null stored under the key throws
        // NullPointerException.
        return (Integer) retrieveOption(OPTION_INPUT_FORMAT, ImageFormat.PRIVATE);
    }

    public StreamUseCaseType getStreamUseCaseType() {
        return (StreamUseCaseType) retrieveOption(OPTION_STREAM_USE_CASE, StreamUseCaseType.DEFAULT);
    }

    public int getCaptureType() {
        // The default 1 is the preview bit, so StabilizationUtils.isVideoUseCase is false unless
        // the option holds 2.
        return (Integer) retrieveOption(OPTION_CAPTURE_TYPE, 1);
    }

    public int getOutputFlags(Size size) {
        return (Integer) retrieveOption(OPTION_OUTPUT_FLAGS, 0);
    }
}
