package unnamed;

/** The stream use case a surface is configured for. */
public enum StreamUseCaseType {
    DEFAULT
}
