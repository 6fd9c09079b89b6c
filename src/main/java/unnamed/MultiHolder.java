/*
 * A mutable pair of objects tagged by a fixed int kind.
 */
package unnamed;

public final class MultiHolder {
    public final int kind;
    public Object primary;
    public Object secondary;

    public MultiHolder(int kind) {
        this.kind = kind;
    }
}
