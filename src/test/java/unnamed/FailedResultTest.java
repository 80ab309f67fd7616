/*
 * Checks that a FailedResult keeps its error and takes the top rank, Integer.MAX_VALUE, and that a
 * ReadableMapRecord reports arity 2.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FailedResultTest {
    @Test
    public void failureRanksHighestAndRecordIsALambda() {
        FailedResult failed = new FailedResult(new Exception("x"));
        assertEquals(Integer.MAX_VALUE, failed.rank);
        assertEquals("x", failed.error.getMessage());
        assertEquals(2, new ReadableMapRecord(2, null).getArity());
    }
}
