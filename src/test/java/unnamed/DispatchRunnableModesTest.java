package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationRequest;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableModesTest {
    Context ctx = RuntimeEnvironment.getApplication();
    final int[] n = {0};

    @Test
    public void mode1RunsPendingOnce() {
        var h = new PendingRunnableHolder();
        h.pending = () -> n[0]++;
        new DispatchRunnable(1, h).run();
        new DispatchRunnable(1, h).run();
        assertTrue(n[0] == 1 && h.pending == null);
    }

    @Test
    public void modes2And3() {
        var w = new ScheduledWork(() -> n[0]++);
        new DispatchRunnable(2, w).run();
        assertTrue(n[0] == 1 && !w.scheduled);
        ArrayList<Object> list = new ArrayList<>(Arrays.asList("x", null));
        assertThrows(NullPointerException.class, new DispatchRunnable(list, new DispatchTarget(), new DispatchOptions())::run);
        assertEquals(List.of("x"), list);
    }

    @Test
    public void modes9And10ClearFlags() {
        DispatchState d = new DispatchState();
        PostState p = new PostState();
        d.dispatchScheduled = p.posted = true;
        new DispatchRunnable(9, d).run();
        new DispatchRunnable(10, p).run();
        assertFalse(d.dispatchScheduled || p.posted);
    }

    Object load(String query) throws Exception {
        File file = new File(ctx.getCacheDir(), "emoji.ttf");
        ByteBuffer b = ByteBuffer.allocate(59); // directory, 'meta' table, 'Emji' map
        b.putInt(0x10000).putShort((short) 1).putShort((short) 16).putInt(0);
        b.putInt(0x6d657461).putInt(0).putInt(28).putInt(31);
        b.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(3).put("abc".getBytes());
        Files.write(file.toPath(), b.array());
        FontProviderHelper provider = new FontProviderHelper();
        provider.fonts.put("emoji", Uri.fromFile(file));
        provider.fonts.put("gone", Uri.fromFile(new File(file + ".gone")));
        Object[] got = new Object[1];
        FontMetadataLoader loader = new FontMetadataLoader(ctx, provider, query, new LoadCallback() {
            public void onLoaded(EmojiMetadataRepo repo) { got[0] = repo; }
            public void onFailed(Throwable error) { got[0] = error; }
        });
        new DispatchRunnable(14, loader).run();
        assertNull(loader.loadCallback);
        return got[0];
    }

    @Test
    public void mode14LoadsEmojiFont() throws Exception {
        EmojiMetadataRepo repo = (EmojiMetadataRepo) load("emoji");
        assertNotNull(repo.typeface);
        assertEquals("abc", UTF_8.decode(repo.metadata).toString());
    }

    @Test
    public void mode14FailsOnCode1OrMissingFile() throws Exception {
        assertTrue(((Throwable) load("unknown")).getMessage().contains("(1)"));
        assertEquals("Unable to open file.", ((Throwable) load("gone")).getMessage());
    }

    @Test
    public void mode16SendsPendingAndQuits() throws Exception {
        LooperWorker w = new LooperWorker("w", () -> n[0]++);
        w.pending = true;
        new DispatchRunnable(16, w).run();
        w.handlerThread.join(5000);
        assertTrue(!w.handlerThread.isAlive() && n[0] == 1 && w.released && !w.pending);
    }

    @Test
    public void mode17ReportsNull() {
        var l = new LocationUpdateListener();
        l.pendingRequest = new LocationRequest.Builder(1000).build();
        new DispatchRunnable(17, l).run();
        assertTrue(l.pendingRequest == null && l.received.equals(Arrays.asList((Object) null)));
    }

    @Test
    public void modes18To22() {
        DeferredCallback c = new DeferredCallback(() -> n[0]++);
        new DispatchRunnable(18, c).run();
        new DispatchRunnable(18, c).run();
        RefreshScheduler r = new RefreshScheduler(new Handler(Looper.getMainLooper()), 100, () -> n[0]++);
        new DispatchRunnable(21, r).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        new DispatchRunnable(22, (NoArgFunction) () -> n[0]++).run();
        assertTrue(n[0] == 4 && r.refreshes == 2);
    }

    @Test
    public void mode20RefreshesUnlessDenied() {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        Network net = ShadowNetwork.newInstance(7);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cm).setNetworkCapabilities(net, caps);
        List<Object> seen = new ArrayList<>();
        NetworkStateMonitor m = new NetworkStateMonitor(cm, net);
        m.listeners.add(seen::add);
        new DispatchRunnable(20, m).run();
        NetworkStateMonitor denied = new NetworkStateMonitor(new ConnectivityManager(ctx, new android.net.IConnectivityManager.Default()) {
            public NetworkCapabilities getNetworkCapabilities(Network network) { throw new SecurityException(); }
        }, net);
        denied.capabilities = caps;
        denied.listeners.add(seen::add);
        new DispatchRunnable(20, denied).run();
        assertSame(caps, denied.capabilities);
        assertEquals(List.of(caps), seen);
    }

    @Test
    public void mode23RunsAtBackgroundPriority() throws Exception {
        Thread t = new PriorityThreadFactory("bg").newThread(() -> n[0] = Process.getThreadPriority(Process.myTid()));
        t.start();
        t.join();
        assertEquals(10, n[0]);
    }

    @Test
    public void defaultModeStoresJoinedQueue() {
        var p = ctx.getSharedPreferences("q", 0);
        PersistedQueue q = new PersistedQueue(p, "k", ",");
        q.items.add("a");
        q.items.add("b");
        new DispatchRunnable(99, q).run();
        assertEquals("a,b,", p.getString("k", null));
    }
}
