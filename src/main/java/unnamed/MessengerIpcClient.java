/*
 * Packs several small callbacks into one class, where kind selects the behavior and the two
 * untyped fields first and second hold that kind's state. The binder constructor (kind 6) wraps a
 * remote messenger, and the int constructor builds either a sparse int array or two synchronized
 * weak maps. accept issues a location call, notifyResults fails pending task sources with a
 * status, and handleResponse chains a follow-up RPC. Methods cast first and second to the types
 * their own use expects, so calling one on an instance built for another kind throws
 * ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class MessengerIpcClient implements RemoteInvocation, TransportHolder, TaskContinuation {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessengerIpcClient(IBinder iBinder) throws RemoteException {
        this.kind = 6;
        // Exactly one of first and second is set, depending on the interface the binder reports.
        // Any other descriptor, null included, is logged and rejected with RemoteException.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new CompatMessenger(iBinder);
            this.first = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    public MessengerIpcClient(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.first = new SparseIntArray();
                this.second = IntDefaults.DEFAULT;
                break;

            // Every kind except 2 gets two synchronized maps with weak keys, which is the shape
            // notifyResults reads.
            default:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                break;

        }
    }

    public MessengerIpcClient(DialogOwner owner, AlertDialog dialog) {
        this.kind = 3;
        this.second = owner;
        this.first = dialog;
    }

    public MessengerIpcClient(ServiceConnector connector, TransportHandle handle, int events) {
        this.kind = 1;
        this.second = connector;
        this.first = handle;
    }

    /**
     * The caller supplies kind and both fields. For accept with kind 4, first must be an
     * UpdateListener and second a LocationRequest; for any other kind they must be a
     * LocationEventRequest and a PendingIntent.
     */
    public MessengerIpcClient(Object argsContainer, int kind, Object settings) {
        this.first = argsContainer;
        this.kind = kind;
        this.second = settings;
    }

    /**
     * Always throws, so a listener can never be set through this method.
     */
    public void setListener(TransportHandle handle) {
        throw new IllegalStateException();
    }

    public void accept(Object locationClient, Object taskSource) {
        int type = this.kind;
        Object secondary = this.second;
        Object primary = this.first;

        switch(type) {
            case 4:
                ((LocationClient)locationClient).requestUpdates((UpdateListener)primary,(LocationRequest) secondary, (TaskSource)taskSource);
                break;

            // Every kind except 4 takes this path. It writes the request, the pending intent and a
            // binder callback that forwards status to taskSource into one parcel, in that order,
            // and sends it as transaction code 70.
            default: {
                LocationEventRequest request = (LocationEventRequest) primary;
                PendingIntent intent = (PendingIntent) secondary;
                com.google.android.gms.common.internal.a client = (LocationClientImpl) locationClient;
                TaskSource source = (TaskSource) taskSource;
                ResultForwarder forwarder = new ResultForwarder(10, source);
                StatusCallback callback = new StatusCallback(forwarder);
                ServiceProxyBase proxy = (LocationServiceProxy) client.q();
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, request);
                ParcelHelper.writeParcelable(parcel, intent);
                ParcelHelper.writeBinder(parcel, callback);
                proxy.transact(parcel, 70);
                break;
            }
        }
    }

    /**
     * Meaningful only for instances whose first field holds a TransportHandle, such as the kind 1
     * constructor's.
     */
    public TransportHandle getTransport() {
        return (TransportHandle) this.first;
    }

    /**
     * Resolves the task source held in second with a null result.
     */
    public void complete() {
        ((TaskSource) this.second).setResult(null);
    }

    public void notifyResults(boolean all, Status status) {

        Map map;
        // Each map is copied while holding its own lock, so the loops below iterate snapshots and
        // concurrent writers can't disturb them.
        synchronized ((Map) this.first) {
            map = new HashMap<>((Map) this.first);
        }
        Map map2;
        synchronized ((Map) this.second) {
            map2 = new HashMap<>((Map) this.second);
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // When all is true, every entry matches. Otherwise only entries whose value is true
            // match. The second map is visited after the first in either case.
            if (all || ((Boolean) entry.getValue()).booleanValue())
            {
                entry.getKey().getClass();
                ResultSupport.unsupported();
            }

        }
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (all || ((Boolean) entry2.getValue()).booleanValue()){
                // Each matching task source fails with a StatusException that carries the given
                // status.
                final TaskSource value = (TaskSource) entry2.getKey();

                    value.setException(new StatusException(status));
            }

        }
    }
    public Object handleResponse(TaskResult task) {
        RpcClient reader = (RpcClient) this.first;
        Bundle extras = (Bundle) this.second;

        // A null reader fails here with NullPointerException, before the task is inspected.
        reader.getClass();
        // A failed task, or a result bundle that lacks the messenger key, is returned unchanged.
        // Only when that key is present is extras sent again through reader, with the new task
        // chained by a pass-through continuation on the direct executor.
        if (!task.isSuccessful()) {
            return task;
        }

        final Bundle resultBundle = (Bundle) task.getResult();
        if (resultBundle == null || !resultBundle.containsKey("google.messenger")) {
            return task;
        }

        TaskResult result = reader.send(extras);
        return result.onSuccessTask(TaskExecutors.direct, ContinuationDefaults.passThrough);
    }
}
