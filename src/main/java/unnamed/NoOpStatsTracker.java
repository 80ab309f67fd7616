package unnamed;

// The pool statistics tracker that records nothing.
public final class NoOpStatsTracker {
    private static final NoOpStatsTracker INSTANCE = new NoOpStatsTracker();

    public static NoOpStatsTracker getInstance() {
        return INSTANCE;
    }
}
