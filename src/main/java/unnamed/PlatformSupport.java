package unnamed;

/** Platform-wide support of the features. */
public final class PlatformSupport {
    private PlatformSupport() {
    }

    /** Loads this class; nothing else is left to do. */
    public static void ensureInitialized() {
    }
}
