package unnamed;

/** A store's current data. */
public final class FlowSource {
    public volatile Object value;

    public FlowSource(Object value) {
        this.value = value;
    }
}
