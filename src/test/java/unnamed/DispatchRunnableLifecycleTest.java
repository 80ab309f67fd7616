package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DispatchRunnableLifecycleTest {
    @Test
    public void pausesWhenNothingResumedAndStopsWhenNothingStarted() {
        ProcessLifecycleTracker tracker = new ProcessLifecycleTracker();
        tracker.registry.handleEvent(LifecycleEvent.ON_RESUME);
        tracker.startedCount = 1;
        new DispatchRunnable(24, tracker).run();
        assertEquals(LifecycleState.STARTED, tracker.registry.currentState);
        tracker.startedCount = 0;
        new DispatchRunnable(24, tracker).run();
        assertEquals(LifecycleState.CREATED, tracker.registry.currentState);
        assertTrue(tracker.pauseSent && tracker.stopSent);
    }
}
