/*
 * Finds device quirks by class; the shared QUIRKS registry is empty, so its lookups return null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class QuirkRegistry {
    /** This device's quirks: the stand-in device here has none. */
    public static final QuirkRegistry QUIRKS = new QuirkRegistry(Collections.emptyList());

    public final List<Object> quirks;

    public QuirkRegistry(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, and the first match in list order wins.
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
