package unnamed;

import java.util.Map;

/** The stream spec of each use case and the highest frame rate they allow together. */
public class StreamSpecResult {
    public final Map specs;
    public final int maxFrameRate;

    public StreamSpecResult(Map specs, int maxFrameRate) {
        this.specs = specs;
        this.maxFrameRate = maxFrameRate;
    }
}
