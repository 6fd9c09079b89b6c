/*
 * Collects, per use case, the defaults its capture type gets from the extended and the camera
 * factories.
 */
package unnamed;

import android.util.Range;

import java.util.HashMap;
import java.util.List;

public final class ConfigResolver {
    /** Each use case's default settings from both factories; a target frame rate goes into the camera's. */
    public static HashMap getConfigs(List useCases, ConfigFactory extended, CameraConfigFactory camera, Range targetFrameRate) {
        HashMap configs = new HashMap();
        for (Object item : useCases) {
            int captureType = ((CameraUseCase) item).currentConfig.getCaptureType();
            UseCaseSettings cameraConfig = camera.getConfig(captureType);
            // targetFrameRate must not be null; passing the unspecified range leaves the camera
            // defaults as they are.
            if (!targetFrameRate.equals(SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE)) {
                // This writes into the fresh copy getConfig returned, not into the factory's
                // stored defaults.
                cameraConfig.options.put(UseCaseSettings.OPTION_TARGET_FRAME_RATE, targetFrameRate);
            }
            configs.put(item, new ConfigPair(extended.getConfig(captureType), cameraConfig));
        }
        return configs;
    }
}
