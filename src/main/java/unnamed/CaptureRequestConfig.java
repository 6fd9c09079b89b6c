/*
 * Gives each capture request config its own mutable map of string-keyed tags.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CaptureRequestConfig {
    public final TagBundle tagBundle = new TagBundle();

    public static class TagBundle {
        public final Map<String, Object> tags = new HashMap<>();
    }
}
