/*
 * Stream use-case types; DEFAULT is the only one and the settings' fallback.
 */
package unnamed;

public enum StreamUseCaseType {
    DEFAULT
}
