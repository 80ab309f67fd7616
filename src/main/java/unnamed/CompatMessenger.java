package unnamed;

import android.os.IBinder;

// A messenger over a binder that reports the compat messenger descriptor.
public final class CompatMessenger {
    public final IBinder binder;

    public CompatMessenger(IBinder binder) {
        this.binder = binder;
    }
}
