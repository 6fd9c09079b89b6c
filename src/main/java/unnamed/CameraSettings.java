package unnamed;

/**
 * Adds only option key names; values are read through retrieveOption.
 */
public class CameraSettings extends ConfigOptions {
    /** The ConfigFactory of the extended (vendor) defaults. */
    public static final String OPTION_CONFIG_FACTORY = "configFactory";
}
