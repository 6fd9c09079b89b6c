/*
 * Pairs a map of stream specs with the highest frame rate they allow.
 */
package unnamed;

import java.util.Map;

public class StreamSpecResult {
    public final Map specs;
    public final int maxFrameRate;

    public StreamSpecResult(Map specs, int maxFrameRate) {
        this.specs = specs;
        this.maxFrameRate = maxFrameRate;
    }
}
