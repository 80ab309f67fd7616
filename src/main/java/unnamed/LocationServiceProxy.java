/*
 * Proxies calls over a remote binder, handing ServiceProxyBase the interface DESCRIPTOR.
 */
package unnamed;

import android.os.IBinder;

public final class LocationServiceProxy extends ServiceProxyBase {
    public static final String DESCRIPTOR = "unnamed.ILocationService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
