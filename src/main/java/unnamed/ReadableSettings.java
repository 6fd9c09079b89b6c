package unnamed;

/**
 * ConfigOptions implements this over its options map.
 */
public interface ReadableSettings {
    /** The value stored under key, or defaultValue when none is. */
    Object retrieveOption(Object key, Object defaultValue);
}
