/*
 * Accepts the first call transaction only, building a Status for its forwarder from the parcel.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

// Binder the remote side calls back with a status code and message.
public final class StatusCallback extends Binder {
    public final ResultForwarder forwarder;

    public StatusCallback(ResultForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes go to Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // The sender must write the int code before the string message.
        forwarder.onResult(new Status(data.readInt(), data.readString()));
        return true;
    }
}
