/*
 * Guards state and arguments: each check throws with the given message when its condition is
 * false.
 */
package unnamed;

public final class Assertions {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
