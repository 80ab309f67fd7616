package unnamed;

public final class ResultSupport {
    // Pending results are not supported by this library, so there is none to fail; only
    // TaskSources are notified, and they still are after this returns.
    public static void unsupported() {
    }
}
