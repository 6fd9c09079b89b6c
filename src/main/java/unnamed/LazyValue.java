/*
 * Runs its supplier at most once, under the instance lock, even across threads.
 */
package unnamed;

import java.util.function.Supplier;

/** A value computed on first use and kept. */
public class LazyValue {
    private Supplier<?> supplier;
    private Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.get();
            // Dropping the supplier marks the value as computed, a null value included.
            supplier = null;
        }
        return value;
    }
}
