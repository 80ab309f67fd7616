package unnamed;

/** A continuation's completion: receives the final value, or a FailureResult. */
public interface ContinuationContext {
    void resumeWith(Object result);
}
