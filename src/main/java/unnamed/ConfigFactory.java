package unnamed;

/** Gives the default settings for a capture type. */
public interface ConfigFactory {
    ConfigFactory EMPTY = captureType -> new UseCaseSettings();

    UseCaseSettings getConfig(int captureType);
}
