package unnamed;

/** The owner of a lifecycle, handed to observers with each event. */
public interface LifecycleSource {
}
