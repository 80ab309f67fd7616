/*
 * Checks that LifecycleCoroutineScope cancels its job only when the registry reaches destruction
 * and removes itself as an observer at that point. It also checks that a scope created on an
 * already destroyed registry cancels its job immediately.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class LifecycleCoroutineScopeTest {
    @Test
    public void jobCancelledOnDestroyOrAtOnceIfDestroyed() {
        LifecycleStateRegistry registry = new LifecycleStateRegistry(null);
        CancellableJob job = new CancellableJob();
        registry.addObserver(new LifecycleCoroutineScope(registry, new ScopeContext(ContextKey.jobKey, job)));
        // A stop event alone must leave the job running.
        registry.handleEvent(LifecycleEvent.ON_STOP);
        assertFalse(job.cancelled);
        registry.handleEvent(LifecycleEvent.ON_DESTROY);
        assertTrue(job.cancelled && registry.observers.isEmpty());
        CancellableJob late = new CancellableJob();
        new LifecycleCoroutineScope(registry, new ScopeContext(ContextKey.jobKey, late));
        assertTrue(late.cancelled);
    }
}
