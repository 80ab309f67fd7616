package unnamed;

/** Work waiting to run; running it clears {@code scheduled}. */
public final class ScheduledWork {
    public final Runnable work;
    public boolean scheduled = true;

    public ScheduledWork(Runnable work) {
        this.work = work;
    }

    public static void runWork(ScheduledWork scheduledWork) {
        scheduledWork.scheduled = false;
        scheduledWork.work.run();
    }
}
