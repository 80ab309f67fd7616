package unnamed;

/** The queues of ChoreographerHolder, run in this order on each frame. */
public enum FrameCallbackQueue {
    TIMERS_EVENTS
}
