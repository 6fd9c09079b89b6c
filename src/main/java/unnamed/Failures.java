package unnamed;

public final class Failures {
    /**
     * Always throws; never returns normally.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A switch over an enum met a value that none of its branches handles. */
    public static void noWhenBranch() {
        throw new IllegalStateException("no branch matched");
    }
}
