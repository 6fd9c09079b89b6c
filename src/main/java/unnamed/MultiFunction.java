package unnamed;

import java.util.Map;

/** A function whose kind picks what it computes; kind 5 gives a use case's merged config. */
public final class MultiFunction {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiFunction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * kind is not checked; every call merges.
     */
    public Object apply(Object item) {
        CameraUseCase useCase = (CameraUseCase) item;
        // A use case missing from the map gives a null pair, and the next line then throws
        // NullPointerException.
        ConfigPair pair = (ConfigPair) ((Map) primary).get(useCase);
        return useCase.mergeConfigs((CameraDetails) secondary, pair.extendedConfig, pair.cameraConfig);
    }
}
