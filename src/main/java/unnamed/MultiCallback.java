package unnamed;

/** A feature's callback; its kind tells which feature it serves. */
public final class MultiCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }
}
