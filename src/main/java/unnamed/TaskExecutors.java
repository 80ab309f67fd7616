package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs on the thread that completes the task.
    public static final Executor direct = Runnable::run;
}
