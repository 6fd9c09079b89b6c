package unnamed;

public final class RuntimeErrors {
    /**
     * Always throws and never returns normally, despite its void type.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Code that must never run was reached. */
    public static void unreachable() {
        throw new UnsupportedOperationException("unreachable code was reached");
    }
}
