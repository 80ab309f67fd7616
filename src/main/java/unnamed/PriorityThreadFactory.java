/*
 * Wraps each task in a DispatchRunnable and names each new thread from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes numbered threads whose tasks run at background priority. */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String name;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        // The atomic counter starts the suffixes at 1, so name "io" yields "io-1", then "io-2".
        return new Thread(new DispatchRunnable(this, task), name + "-" + count.incrementAndGet());
    }
}
