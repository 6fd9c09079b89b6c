/*
 * A CameraUseCase built from one settings object, plus a set of child use cases that starts empty
 * and keeps no duplicates.
 */
package unnamed;

import java.util.HashSet;

public class SharingUseCase extends CameraUseCase {
    public final Children children = new Children();

    public SharingUseCase(UseCaseSettings currentConfig) {
        super(currentConfig);
    }

    public static class Children {
        public final HashSet<CameraUseCase> useCases = new HashSet<>();
    }
}
