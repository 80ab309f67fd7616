package unnamed;

import java.io.Closeable;

public final class Closeables {
    // Closes c (if any); with a cause, a failure to close is added to it as suppressed.
    public static void closeFinally(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }
}
