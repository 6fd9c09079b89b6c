package unnamed;

/** Takes two values at once. */
public interface Consumer {
    void accept(Object first, Object second);
}
