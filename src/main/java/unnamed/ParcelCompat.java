package unnamed;

/**
 * Holds only the marker constant; it has no other members.
 */
public final class ParcelCompat {
    /** Written before a parcelable to mark it non-null. */
    public static final int MARKER = 1;
}
