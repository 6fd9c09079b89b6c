package unnamed;

/** A surface as the supported combinations see it: an image format and a size class. */
public class SurfaceConfigInfo {
    /**
     * Ordered by size, because matches treats a larger value as a larger size class.
     */
    public static final int PREVIEW = 0;
    public static final int RECORD = 1;
    public static final int MAXIMUM = 2;

    public final int format;
    public final int sizeClass;

    public SurfaceConfigInfo(int format, int sizeClass) {
        this.format = format;
        this.sizeClass = sizeClass;
    }
}
