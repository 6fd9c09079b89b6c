package unnamed;

/** An action on one object, picked by index; index 9 closes a surface output. */
public final class IndexedAction implements Runnable {
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        // Any other index does nothing. Index 9 requires target to be a SurfaceOutputHandle.
        if (index == 9) {
            ((SurfaceOutputHandle) target).close();
        }
    }
}
