package unnamed;

import java.util.concurrent.CancellationException;

/** A job that can be cancelled; later calls change nothing. */
public final class CancellableJob {
    public boolean cancelled;

    public synchronized void cancel(CancellationException cause) {
        cancelled = true;
    }
}
