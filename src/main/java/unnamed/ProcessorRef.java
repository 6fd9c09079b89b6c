package unnamed;

/** Points at the processor that takes the outputs of a surface request. */
public class ProcessorRef {
    public final SurfaceProcessorCore processor;

    public ProcessorRef(SurfaceProcessorCore processor) {
        this.processor = processor;
    }
}
