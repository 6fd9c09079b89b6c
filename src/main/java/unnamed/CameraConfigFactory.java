package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The camera's default settings per capture type; each call gives a fresh copy. */
public class CameraConfigFactory implements ConfigFactory {
    public final Map<Integer, UseCaseSettings> defaults = new HashMap<>();

    @Override
    public UseCaseSettings getConfig(int captureType) {
        UseCaseSettings config = new UseCaseSettings();
        UseCaseSettings given = defaults.get(captureType);
        if (given != null) {
            // Copying keeps the defaults unchanged when a caller edits the result's options. An
            // unknown capture type gives empty settings, never null.
            config.options.putAll(given.options);
        }
        return config;
    }
}
