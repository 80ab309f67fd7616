/*
 * Checks that a single GeocoderCallback resumes its continuation with the address list on success,
 * and with a FailureResult whose exception carries the message on error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class GeocoderCallbackTest {
    @Test
    public void addressesOrErrorResumeTheContinuation() {
        Object[] got = new Object[1];
        GeocoderCallback callback = new GeocoderCallback(r -> got[0] = r);
        callback.onGeocode(List.of());
        assertEquals(List.of(), got[0]);
        callback.onError("no network");
        assertEquals("no network", ((FailureResult) got[0]).exception.getMessage());
    }
}
