/*
 * Rejects a null argument by throwing a NullPointerException with one fixed message.
 */
package unnamed;

public final class ArgChecks {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
