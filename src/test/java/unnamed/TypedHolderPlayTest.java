package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ApplicationInfo;
import android.os.*;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderPlayTest {
    @Test
    public void bindTracksAndRefusesStopped() {
        var ctx = RuntimeEnvironment.getApplication();
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_STOPPED;
        var holder = new TypedHolder(1);
        var intent = new Intent().setClassName(ctx, "S");
        var conn = new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) { }
            public void onServiceDisconnected(ComponentName n) { }
        };
        assertFalse(holder.bindConnection(ctx, "t", intent, conn, 1, null));
        intent.setClassName("unknown", "S");
        assertTrue(holder.bindConnection(ctx, "t", intent, new SupervisorConnection(), 1, null));
        assertTrue(holder.bindConnection(ctx, "t", intent, conn, 1, null));
        assertEquals(Map.of(conn, conn), holder.payload);
        holder.unbindConnection(ctx, conn);
        assertEquals(Map.of(), holder.payload);
    }

    @Test
    public void connectsOrReportsFailure() {
        var client = new LocationClientImpl(new Binder());
        var failed = new ConnectionOutcome[1];
        client.o = new FailedListenerHolder((FailureHandler) r -> failed[0] = r);
        var holder = new TypedHolder(0, client);
        holder.onConnectionResult(new ConnectionOutcome(7));
        assertEquals(7, failed[0].statusCode);
        assertNull(client.service);
        holder.onConnectionResult(new ConnectionOutcome(0));
        assertTrue(client.q() instanceof LocationServiceProxy);
    }
}
