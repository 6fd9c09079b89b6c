package unnamed;

/** Holds two objects for a role that its kind picks. */
public final class MultiHolder {
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiHolder(int kind) {
        this.kind = kind;
    }
}
