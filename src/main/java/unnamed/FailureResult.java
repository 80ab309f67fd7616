package unnamed;

/** The result a continuation is resumed with when the work failed. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
