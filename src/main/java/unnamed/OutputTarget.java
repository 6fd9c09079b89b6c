package unnamed;

/** The targets a surface output feeds, as the bits of TargetFormatter. */
public class OutputTarget {
    public final int targets;

    /**
     * Stored unchecked and never changes afterward.
     */
    public OutputTarget(int targets) {
        this.targets = targets;
    }
}
