package unnamed;

public final class MapUtils {
    /** A HashMap capacity that holds the expected count at the default load factor without resizing. */
    public static int capacity(int expected) {
        // Example: 12 expected gives 12 / 0.75 + 1 = 17.
        return (int) (expected / 0.75f) + 1;
    }
}
