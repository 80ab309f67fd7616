package unnamed;

/**
 * A suspended step: resumeWith runs invokeSuspend and, unless the step suspends again, hands its
 * value (or a FailureResult for what it threw) to the completion.
 */
public abstract class ContinuationBase implements ContinuationContext, ResumableContinuation {
    public final ContinuationContext completion;

    public ContinuationBase(ContinuationContext completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object value;
        try {
            value = invokeSuspend(result);
        } catch (RuntimeException e) {
            value = new FailureResult(e);
        }
        if (value != CoroutineMarkers.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(value);
        }
    }
}
