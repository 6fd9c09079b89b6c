package unnamed;

/** A task whose kind picks what it does with its two objects; kind 20 gives a processor an output. */
public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiRunnable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        // Other kinds do nothing. Kind 20 needs a SurfaceProcessorCore and a SurfaceOutputHandle,
        // or it throws ClassCastException.
        if (kind == 20) {
            ((SurfaceProcessorCore) primary).outputs.add((SurfaceOutputHandle) secondary);
        }
    }
}
