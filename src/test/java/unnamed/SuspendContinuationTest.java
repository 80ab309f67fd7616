/*
 * Drives SuspendFunctionRunner.run with a step that keeps its continuation argument and returns
 * the coroutine-suspended marker, then resumes that continuation by hand and expects the value to
 * reach run's result callback.
 */
package unnamed;

import static org.junit.Assert.*;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function4;
import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void suspendedStepResumesWithItsResult() {
        Object[] seen = new Object[2];
        Function4<Object, Object, Object, Object, Object> step = (a, b, c, k) -> {
            seen[0] = k;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        SuspendFunctionRunner.run(step, 1, 2, 3, r -> seen[1] = r);
        SuspendContinuation k = (SuspendContinuation) seen[0];
        k.resumeWith("done");
        assertEquals("done", seen[1]);
        assertEquals(1, k.label);
    }
}
