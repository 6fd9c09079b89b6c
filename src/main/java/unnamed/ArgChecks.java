package unnamed;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
