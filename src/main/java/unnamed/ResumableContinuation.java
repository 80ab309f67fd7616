package unnamed;

/** Resumed with a value, or with a FailureResult on error. */
public interface ResumableContinuation {
    void resumeWith(Object result);
}
