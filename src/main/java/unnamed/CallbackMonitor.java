package unnamed;

/** The monitor of SDK 26 and later; keeps its owner and reads nothing from it when built. */
public final class CallbackMonitor {
    public final TypedHolder owner;

    public CallbackMonitor(TypedHolder owner) {
        this.owner = owner;
    }
}
