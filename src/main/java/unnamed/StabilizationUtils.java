/*
 * Reads the stabilization mode and the capture type from use-case configs.
 */
package unnamed;

import java.util.List;

public final class StabilizationUtils {
    /** The first stabilization mode other than UNSPECIFIED among the use cases' merged configs. */
    public static StabilizationMode resolveMode(List useCases, MultiFunction mergedConfig) {
        // List order decides which mode wins when use cases differ, so merged modes [UNSPECIFIED,
        // OFF, ON] give OFF.
        for (Object useCase : useCases) {
            Object mode = ((UseCaseSettings) mergedConfig.apply(useCase)).retrieveOption(UseCaseSettings.OPTION_STABILIZATION_MODE, StabilizationMode.UNSPECIFIED);
            if (mode != StabilizationMode.UNSPECIFIED) {
                return (StabilizationMode) mode;
            }
        }
        return StabilizationMode.UNSPECIFIED;
    }

    /**
     * Only capture type 2, the video bit alone, counts, so a combined value such as 3 or the
     * default 1 gives false.
     */
    public static boolean isVideoUseCase(CameraUseCase useCase) {
        return useCase.currentConfig.getCaptureType() == 2;
    }
}
