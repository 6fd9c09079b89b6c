package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The facts of one camera, as its creator gives them. */
public class CameraDetails {
    public final String cameraId;
    public final Rect sensorRect;
    /** Output sizes by image format. */
    public final Map<Integer, List<Size>> outputSizes = new HashMap<>();
    /** The highest frame rate of a size; a size not listed has no limit. */
    public final Map<Size, Integer> maxFrameRates = new HashMap<>();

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
