package unnamed;

import android.view.Surface;

/** How a surface session ended: code 0 success, 1 cancelled request. */
public class SurfaceResult {
    public final int code;
    /**
     * The surface is carried with the code whatever the outcome.
     */
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
