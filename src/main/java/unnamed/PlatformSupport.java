package unnamed;

/**
 * Has no state; its only method exists to trigger class loading.
 */
public final class PlatformSupport {
    /** Loads this class; nothing else is left to do. */
    public static void ensureInitialized() {
    }
}
