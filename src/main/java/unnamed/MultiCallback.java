/*
 * Holds only an int kind, fixed at construction, and has no behavior.
 */
package unnamed;

public final class MultiCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }
}
