/*
 * Checks MessengerIpcClient in the roles its constructors give it. It wraps a binder as a platform
 * Messenger or a CompatMessenger according to the interface descriptor, sends a location request
 * over a LocationClient, and fails pending task sources with a Status. It also resends a request
 * when the reply carries a messenger, completes sources for kinds 4 and 5, and acts as a transport
 * holder. Robolectric supplies Binder, Parcel and PendingIntent.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessengerIpcClientTest {
    /**
     * The attached interface is null and only the descriptor is set, so the client can choose a
     * wrapper only from the descriptor string.
     */
    static MessengerIpcClient of(String descriptor) throws RemoteException {
        var b = new Binder();
        b.attachInterface(null, descriptor);
        return new MessengerIpcClient(b);
    }

    @Test
    public void picksMessenger() throws Exception {
        // The platform messenger descriptor fills first with a Messenger, the compat descriptor
        // fills second with a CompatMessenger, and any other descriptor throws RemoteException.
        assertTrue(of("android.os.IMessenger").first instanceof Messenger);
        assertTrue(of("com.google.android.gms.iid.IMessengerCompat").second instanceof CompatMessenger);
        assertThrows(RemoteException.class, () -> of("x"));
    }

    @Test
    public void transactsWithCode70() {
        var got = new ArrayList<>();
        // A fake remote checks the interface token and records the parcel's fields in the order
        // they were written. It then replies by sending a status with code 13 and an empty message
        // to the callback binder carried in the request.
        var client = new LocationClientImpl(new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface(LocationServiceProxy.DESCRIPTOR);
                got.addAll(List.of(code, data.readInt(), data.readInt(), data.readLong(), data.readString(), data.readInt()));
                got.add(PendingIntent.readPendingIntentOrNullFromParcel(data));
                Parcel status = Parcel.obtain();
                status.writeInt(13);
                status.writeString("");
                data.readStrongBinder().transact(IBinder.FIRST_CALL_TRANSACTION, status, null, 0);
                return true;
            }
        });
        client.l(null, client.w);
        var intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        var source = new TaskSource();
        new MessengerIpcClient(new LocationEventRequest(new LocationRequest(100, 5), "t"), 0, intent).accept(client, source);
        // Transaction code 70 comes first, followed by the parcel fields in write order: 1, the
        // request's 100 and 5 (the 5 read back as a long), the tag "t", 1, and the pending intent.
        assertEquals(List.of(70, 1, 100, 5L, "t", 1, intent), got);
        // The status code 13 sent back through the callback fails the task with a StatusException.
        assertEquals(13, ((StatusException) source.task.exception).status.statusCode);
    }

    @Test
    public void notifyFailsFlagged() {
        var client = new MessengerIpcClient(0);
        TaskSource flagged = new TaskSource(), other = new TaskSource();
        ((Map) client.second).putAll(Map.of(flagged, true, other, false));
        // With false as the first argument, only sources mapped to true fail with the status, and
        // a source mapped to false stays incomplete.
        client.notifyResults(false, new Status(8, "x"));
        assertEquals(8, ((StatusException) flagged.task.exception).status.statusCode);
        assertFalse(other.task.complete);
        client = new MessengerIpcClient(0);
        Object pending = new Object();
        TaskSource waiting = new TaskSource();
        ((Map) client.first).put(pending, true);
        ((Map) client.second).put(waiting, true);
        // With true and an entry in first, the source waiting in second fails with status 7.
        client.notifyResults(true, new Status(7, "y"));
        assertEquals(7, ((StatusException) waiting.task.exception).status.statusCode);
    }

    @Test
    public void resendsOnMessenger() {
        Bundle extras = new Bundle(), messenger = new Bundle();
        messenger.putInt("google.messenger", 1);
        TaskSource plain = new TaskSource(), reply = new TaskSource();
        plain.setResult(extras);
        reply.setResult(messenger);
        var client = new MessengerIpcClient((RpcClient) b -> b == extras ? plain.task : null, 0, extras);
        // A reply whose bundle holds google.messenger makes the client resend the original extras
        // through the RpcClient and return that second task. A reply without it, as in the next
        // line, is returned unchanged.
        assertSame(extras, ((TaskResult) client.handleResponse(reply.task)).getResult());
        assertSame(plain.task, client.handleResponse(plain.task));
    }

    @Test
    public void kind4AndComplete() {
        var source = new TaskSource();
        // Kind 4 passes the source to the LocationClient, which completes it with 2; kind 5
        // completes the source given as the third argument successfully.
        new MessengerIpcClient(null, 4, null).accept((LocationClient) (l, r, s) -> s.setResult(2), source);
        assertEquals(2, source.task.result);
        source = new TaskSource();
        new MessengerIpcClient(null, 5, source).complete();
        assertTrue(source.task.isSuccessful());
        var handle = new TransportHandle();
        // Built with a ServiceConnector, the client returns the handle it was given at
        // construction and rejects setListener with IllegalStateException.
        var client = new MessengerIpcClient(new ServiceConnector(), handle, 0);
        assertSame(handle, client.getTransport());
        assertThrows(IllegalStateException.class, () -> client.setListener(handle));
    }
}
