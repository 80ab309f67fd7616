package unnamed;

/** Counts the process's started and resumed activities; its registry is the process lifecycle. */
public final class ProcessLifecycleTracker implements LifecycleSource {
    public final LifecycleStateRegistry registry = new LifecycleStateRegistry(this);
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent;
    public boolean stopSent;
}
