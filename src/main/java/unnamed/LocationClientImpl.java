package unnamed;

import android.os.IBinder;

// A Play services client whose connected service is a LocationServiceProxy over its binder.
public final class LocationClientImpl extends com.google.android.gms.common.internal.a {
    public LocationClientImpl(IBinder binder) {
        super(binder);
    }

    @Override
    protected Object createService(IBinder binder) {
        return new LocationServiceProxy(binder);
    }
}
