package unnamed;

/** Marks an object that handles a role; it asks for nothing more. */
public interface Handler {
}
