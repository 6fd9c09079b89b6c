package unnamed;

/** A feature of the embedding engine that a handler holds. */
public class EngineFeature {
}
