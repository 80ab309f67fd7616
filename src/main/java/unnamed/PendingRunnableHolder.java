package unnamed;

/** Holds a runnable that is waiting to run once. */
public final class PendingRunnableHolder {
    public Runnable pending;
}
