package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The supported surface combinations of each camera, by camera id. */
public class SurfaceManager {
    public final Map<String, SurfaceCombination> combinations = new HashMap<>();
    public final Object lock = new Object();
}
