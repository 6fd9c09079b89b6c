/*
 * Holds a single surface processor, fixed at construction.
 */
package unnamed;

public class ProcessorRef {
    public final SurfaceProcessorCore processor;

    public ProcessorRef(SurfaceProcessorCore processor) {
        this.processor = processor;
    }
}
