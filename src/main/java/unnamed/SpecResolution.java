/*
 * Holds what SurfaceCombination.resolveSpecs settles: specs for the new configs, specs for the
 * attached surfaces, and the lowest frame-rate limit among the chosen sizes.
 */
package unnamed;

import java.util.LinkedHashMap;

public class SpecResolution {
    public final LinkedHashMap newSpecs;
    public final LinkedHashMap attachedSpecs;
    public final int maxFrameRate;

    public SpecResolution(LinkedHashMap newSpecs, LinkedHashMap attachedSpecs, int maxFrameRate) {
        this.newSpecs = newSpecs;
        this.attachedSpecs = attachedSpecs;
        this.maxFrameRate = maxFrameRate;
    }
}
