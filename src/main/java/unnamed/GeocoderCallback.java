/*
 * Bridges Android's Geocoder listener to a continuation: a successful lookup resumes it with the
 * address list, and an error resumes it with a failure wrapping an IOException.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

public final class GeocoderCallback implements Geocoder.GeocodeListener {
    public final ResumableContinuation continuation;

    public GeocoderCallback(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    public void onGeocode(List<Address> list) {
        // A null list fails here with NullPointerException before the continuation is resumed.
        list.getClass();
        continuation.resumeWith(list);
    }

    public final void onError(String str) {
        continuation.resumeWith(new FailureResult(new IOException(str)));
    }
}
