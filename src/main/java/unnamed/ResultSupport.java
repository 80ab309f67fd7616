package unnamed;

public final class ResultSupport {
    // Pending results are not supported by this library; only TaskSources can be notified.
    public static void unsupported() {
        throw new UnsupportedOperationException("Pending results are not supported");
    }
}
