/*
 * Continuation that stores the resumed result and sets label's top bit, then calls
 * SuspendFunctionRunner.run again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public SuspendContinuation(ContinuationContext completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendFunctionRunner.run(null, null, null, null, this);
    }
}
