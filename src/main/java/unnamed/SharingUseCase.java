package unnamed;

import java.util.HashSet;

/** A use case that shares one stream among its children. */
public class SharingUseCase extends CameraUseCase {
    public final Children children = new Children();

    public SharingUseCase(UseCaseSettings currentConfig) {
        super(currentConfig);
    }

    public static class Children {
        public final HashSet<CameraUseCase> useCases = new HashSet<>();
    }
}
