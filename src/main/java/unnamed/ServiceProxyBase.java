package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of a binder interface: data parcels start with the descriptor.
public abstract class ServiceProxyBase {
    public final IBinder remote;
    public final String descriptor;

    protected ServiceProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends and recycles data; an exception written in the reply is thrown here.
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
