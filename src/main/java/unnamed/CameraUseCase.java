package unnamed;

import android.util.Size;

/** A use case of the camera: its own settings and, once attached, its stream spec. */
public class CameraUseCase {
    public final UseCaseSettings currentConfig;
    public SurfaceStreamSpec attachedStreamSpec;

    public CameraUseCase(UseCaseSettings currentConfig) {
        this.currentConfig = currentConfig;
    }

    public Size getAttachedSurfaceResolution() {
        // Null until a stream spec is attached.
        return attachedStreamSpec == null ? null : attachedStreamSpec.resolution;
    }

    /** The camera defaults, overridden by the extended config, overridden by this use case's own. */
    public UseCaseSettings mergeConfigs(CameraDetails camera, UseCaseSettings extendedConfig, UseCaseSettings cameraConfig) {
        UseCaseSettings merged = new UseCaseSettings();
        // Order matters: each later putAll overwrites equal keys, so the use case's own settings
        // win over both defaults.
        merged.options.putAll(cameraConfig.options);
        merged.options.putAll(extendedConfig.options);
        merged.options.putAll(currentConfig.options);
        return merged;
    }
}
