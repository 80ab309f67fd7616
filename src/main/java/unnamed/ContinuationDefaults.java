package unnamed;

public final class ContinuationDefaults {
    // Continues with the task it is given, so the follow-up task takes over its outcome.
    public static final TaskContinuation passThrough = task -> task;
}
