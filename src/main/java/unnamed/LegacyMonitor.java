package unnamed;

/** The monitor below SDK 26; keeps its owner and reads nothing from it when built. */
public final class LegacyMonitor {
    public final TypedHolder owner;

    public LegacyMonitor(TypedHolder owner) {
        this.owner = owner;
    }
}
