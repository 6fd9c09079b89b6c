/*
 * Supplies default use case settings per capture type; EMPTY returns fresh, empty settings on
 * every call.
 */
package unnamed;

public interface ConfigFactory {
    ConfigFactory EMPTY = captureType -> new UseCaseSettings();

    UseCaseSettings getConfig(int captureType);
}
