/*
 * Wraps a failure's Throwable in a RankedState created with Integer.MAX_VALUE.
 */
package unnamed;

public final class FailedResult extends RankedState {
    public final Throwable error;

    public FailedResult(Throwable th) {
        super(Integer.MAX_VALUE);
        this.error = th;
    }
}
