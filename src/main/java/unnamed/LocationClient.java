/*
 * Requests updates to the listener for the given LocationRequest and task source.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;

public interface LocationClient {
    void requestUpdates(UpdateListener listener, LocationRequest request, TaskSource source);
}
