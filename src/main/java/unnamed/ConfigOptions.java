/*
 * A mutable map of options, read through ReadableSettings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigOptions implements ReadableSettings {
    public final Map<Object, Object> options = new HashMap<>();

    @Override
    public Object retrieveOption(Object key, Object defaultValue) {
        // containsKey is checked first, so a key stored with null yields null, not the default.
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }
}
