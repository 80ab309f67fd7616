package unnamed;

import kotlin.jvm.functions.Function4;

/** Runs a suspending function of three arguments and waits for its value. */
public final class SuspendFunctionRunner {
    /**
     * The function gets the three arguments and the continuation; if it suspends, so does run,
     * and resuming the continuation comes back here at label 1 with the result stored on it.
     */
    public static Object run(Function4 function, Object a, Object b, Object c, ContinuationContext completion) {
        SuspendContinuation k;
        if (completion instanceof SuspendContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            k = resumed;
        } else {
            k = new SuspendContinuation(completion);
        }
        switch (k.label) {
            case 0:
                k.label = 1;
                return function.invoke(a, b, c, k);
            case 1:
                return k.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
