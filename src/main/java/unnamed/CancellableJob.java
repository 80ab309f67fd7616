package unnamed;

import java.util.concurrent.CancellationException;

/** A job that can be cancelled once; later calls keep the first cause. */
public final class CancellableJob {
    public boolean cancelled;
    public CancellationException cause;

    public synchronized void cancel(CancellationException cause) {
        if (!cancelled) {
            cancelled = true;
            this.cause = cause;
        }
    }
}
