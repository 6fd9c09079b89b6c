/*
 * Maps string keys to SurfaceCombination objects, with a separate lock object kept next to the
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SurfaceManager {
    public final Map<String, SurfaceCombination> combinations = new HashMap<>();
    public final Object lock = new Object();
}
