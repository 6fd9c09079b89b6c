/*
 * Pairs a use case's extended (vendor) defaults with the camera's defaults, as ConfigResolver
 * builds them per use case.
 */
package unnamed;

public class ConfigPair {
    public final UseCaseSettings extendedConfig;
    public final UseCaseSettings cameraConfig;

    public ConfigPair(UseCaseSettings extendedConfig, UseCaseSettings cameraConfig) {
        this.extendedConfig = extendedConfig;
        this.cameraConfig = cameraConfig;
    }
}
