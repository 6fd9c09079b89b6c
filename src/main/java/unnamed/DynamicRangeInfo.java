/*
 * A dynamic range known only by its bit depth; SDR is 8 bits and HDR_RANGE 10.
 */
package unnamed;

public class DynamicRangeInfo {
    public static final DynamicRangeInfo SDR = new DynamicRangeInfo(8);
    public static final DynamicRangeInfo HDR_RANGE = new DynamicRangeInfo(10);

    public final int bitDepth;

    public DynamicRangeInfo(int bitDepth) {
        this.bitDepth = bitDepth;
    }
}
