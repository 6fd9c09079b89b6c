package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraDetails {
    public final String cameraId;
    public final Rect sensorRect;
    public final Map<Integer, List<Size>> outputSizes = new HashMap<>();
    /** The highest frame rate of a size; a size not listed has no limit. */
    public final Map<Size, Integer> maxFrameRates = new HashMap<>();

    /**
     * Both values are stored as given; the two maps start empty for callers to fill.
     */
    public CameraDetails(String cameraId, Rect sensorRect) {
        this.cameraId = cameraId;
        this.sensorRect = sensorRect;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Rect getSensorRect() {
        return sensorRect;
    }
}
