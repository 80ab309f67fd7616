/*
 * Exercises DispatchRunnable under Robolectric, one or two tests per mode. A DispatchRunnable
 * chooses its action from an integer mode and a target object. The modes cover plain callbacks and
 * flags, loading emoji font metadata from a hand-built font file, shutting down a looper thread,
 * location and network updates, timers, React surfaces and modules, and the process lifecycle.
 * Lambdas share the counter field n, and JUnit builds a fresh instance per test, so n starts at
 * zero in every test. Some state is static, such as ChoreographerHolder and the CompatSupport
 * feature flags, so the tests that use it set it explicitly before relying on it.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationRequest;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.fabric.*;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.*;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.ReactInstance;
import expo.modules.webview.DomWebView;
import io.github.expo.kolibri.Cleaner;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Robolectric's application context, which supplies the cache directory, shared preferences
     * and system services.
     */
    Context ctx = RuntimeEnvironment.getApplication();
    /**
     * A one-slot array so that lambdas can increment a shared count.
     */
    final int[] n = {0};

    @Test
    public void mode1RunsPendingOnce() {
        var h = new PendingRunnableHolder();
        h.pending = () -> n[0]++;
        // Running mode 1 twice on the same holder: the first run executes the pending action and
        // clears it, and the second finds nothing, so the count stays at 1.
        new DispatchRunnable(1, h).run();
        new DispatchRunnable(1, h).run();
        assertTrue(n[0] == 1 && h.pending == null);
    }

    @Test
    public void modes2And3() {
        var w = new ScheduledWork(() -> n[0]++);
        // Mode 2 runs the scheduled work once and clears its scheduled flag.
        new DispatchRunnable(2, w).run();
        assertTrue(n[0] == 1 && !w.scheduled);
        ArrayList<Object> list = new ArrayList<>(Arrays.asList("x", null));
        // With a list as the first argument, the run throws NullPointerException on the null
        // element, and afterwards the list holds only "x", so the null entry is gone even though
        // the run failed.
        assertThrows(NullPointerException.class, new DispatchRunnable(list, new DispatchTarget(), new DispatchOptions())::run);
        assertEquals(List.of("x"), list);
    }

    @Test
    public void modes9And10ClearFlags() {
        DispatchState d = new DispatchState();
        PostState p = new PostState();
        // Both flags start set, which shows that modes 9 and 10 each clear the flag of their own
        // target.
        d.dispatchScheduled = p.posted = true;
        new DispatchRunnable(9, d).run();
        new DispatchRunnable(10, p).run();
        assertFalse(d.dispatchScheduled || p.posted);
    }

    /**
     * Writes a small font file to the cache and registers it under "emoji", with "gone" pointing
     * at a file that is never written. It then runs mode 14 with a FontMetadataLoader for the
     * query and returns whatever the callback received: the repository on success, or the
     * Throwable on failure.
     */
    Object load(String query) throws Exception {
        File file = new File(ctx.getCacheDir(), "emoji.ttf");
        ByteBuffer b = ByteBuffer.allocate(59); // directory, 'meta' table, 'Emji' map
        b.putInt(0x10000).putShort((short) 1).putShort((short) 16).putInt(0);
        b.putInt(0x6d657461).putInt(0).putInt(28).putInt(31);
        // The last three bytes are the payload "abc", which mode14LoadsEmojiFont expects back as
        // the metadata.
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
        // Mode 14 clears the loader's callback after reporting, on success and on failure alike.
        assertNull(loader.loadCallback);
        return got[0];
    }

    @Test
    public void mode14LoadsEmojiFont() throws Exception {
        EmojiMetadataRepo repo = (EmojiMetadataRepo) load("emoji");
        // The loaded font yields a typeface, and the metadata buffer decodes to the three payload
        // bytes.
        assertNotNull(repo.typeface);
        assertEquals("abc", UTF_8.decode(repo.metadata).toString());
    }

    @Test
    public void mode14FailsOnCode1OrMissingFile() throws Exception {
        // A query the provider does not know fails with a message containing "(1)"; a registered
        // path whose file does not exist fails with the open error instead.
        assertTrue(((Throwable) load("unknown")).getMessage().contains("(1)"));
        assertEquals("Unable to open file.", ((Throwable) load("gone")).getMessage());
    }

    @Test
    public void mode16SendsPendingAndQuits() throws Exception {
        LooperWorker w = new LooperWorker("w", () -> n[0]++);
        // With pending set, mode 16 runs the pending work once on the worker's handler thread,
        // clears pending, releases the worker and lets the thread end.
        w.pending = true;
        new DispatchRunnable(16, w).run();
        // Waits up to five seconds for the thread to finish, and the assertion then checks that it
        // did.
        w.handlerThread.join(5000);
        assertTrue(!w.handlerThread.isAlive() && n[0] == 1 && w.released && !w.pending);
    }

    @Test
    public void mode17ReportsNull() {
        var l = new LocationUpdateListener();
        l.pendingRequest = new LocationRequest.Builder(1000).build();
        // Mode 17 clears the pending request and reports a single null to the listener's received
        // list.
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
        // Advances the main looper clock by 100 ms so that delayed posts from the refresh
        // scheduler run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        new DispatchRunnable(22, (NoArgFunction) () -> n[0]++).run();
        // The total of 4 combines the deferred callback's runs from the two mode 18 calls, the
        // refresh scheduler's callbacks and one increment from mode 22; the scheduler's own
        // refresh count reaches 2.
        assertTrue(n[0] == 4 && r.refreshes == 2);
    }

    @Test
    public void mode20RefreshesUnlessDenied() {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        // A shadow network with id 7 and empty capabilities, registered on the shadow
        // ConnectivityManager.
        Network net = ShadowNetwork.newInstance(7);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(cm).setNetworkCapabilities(net, caps);
        List<Object> seen = new ArrayList<>();
        NetworkStateMonitor m = new NetworkStateMonitor(cm, net);
        m.listeners.add(seen::add);
        new DispatchRunnable(20, m).run();
        // A ConnectivityManager whose capability lookup always throws SecurityException, to model
        // denied access.
        NetworkStateMonitor denied = new NetworkStateMonitor(new ConnectivityManager(ctx, new android.net.IConnectivityManager.Default()) {
            public NetworkCapabilities getNetworkCapabilities(Network network) { throw new SecurityException(); }
        }, net);
        denied.capabilities = caps;
        denied.listeners.add(seen::add);
        new DispatchRunnable(20, denied).run();
        assertSame(caps, denied.capabilities);
        // Across both runs the listeners see caps exactly once. The SecurityException does not
        // escape the run, and the denied monitor keeps the capabilities it already held.
        assertEquals(List.of(caps), seen);
    }

    @Test
    public void mode23RunsAtBackgroundPriority() throws Exception {
        // Threads from PriorityThreadFactory record their own priority, and 10 is Android's
        // THREAD_PRIORITY_BACKGROUND.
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
        // Mode 99 stores the queue in preferences under key k with each item followed by the
        // separator, so a and b become "a,b," with a trailing comma.
        assertEquals("a,b,", p.getString("k", null));
    }

    // ---- React modes ----

    Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a DispatchRunnable for the mode and target and runs it at once.
     */
    static void run(int mode, Object o) {
        new DispatchRunnable(mode, o).run();
    }

    @Test
    public void simpleModes() throws Exception {
        // A local counter that shadows the field n within this test.
        int[] n = {0};
        run(0, new Cleaner(() -> n[0]++));
        // Cleaner adds 1 and the back-button handler adds 10, so a total of 11 matches one run of
        // each.
        run(7, (BackButtonHandler) () -> n[0] += 10);
        var l = new DevLoadingModule();
        var m = new DevMenuModule();
        var s = new DevSettingsModule();
        var w = new DomWebView();
        var u = new UiStateController();
        w.pending.add("go()");
        run(4, l);
        run(5, m);
        run(6, s);
        run(8, w);
        run(11, u);
        // The three dev-module counters must sum to 3, mode 11 marks the UI state done, and mode 8
        // drains the web view's pending script queue.
        assertTrue(n[0] == 11 && l.hideCount + m.shownCount + s.reloadCount == 3 && u.state.done && w.pending.isEmpty());
        var f = new SimpleSettableFuture<Looper>();
        // Mode 19 completes the future with the looper of the current thread.
        run(19, f);
        assertSame(Looper.myLooper(), f.get());
    }

    @Test
    public void timers() {
        var a = new JavaTimerManager(act);
        var s = new TimerFrameScheduler(a);
        ChoreographerHolder.instance = null; // static: another test may have made it
        // Without an initialized ChoreographerHolder, mode 12 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(12, s));
        // Clears frameCallbackPosted before the successful runs, so the flag is not left set by
        // the failed one.
        s.frameCallbackPosted = false;
        ChoreographerHolder.initialize();
        run(12, s);
        run(12, s);
        // After two runs of mode 12 and one second of main-looper time, only one frame reaches the
        // timer manager, so a second post is skipped while one is already pending.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, a.frames);
        var r = new TimerRegistry();
        var b = new JavaTimerManager(new android.content.ContextWrapper(act));
        // Marks task 1 as active for act's context. The second manager wraps act in a
        // ContextWrapper, so its context is a different object.
        ContextTaskLookup.forContext(act).activeTasks.add(1);
        r.listeners.addAll(List.of(a, b));
        // The constructor that takes the registry first reaches both listeners. Manager a, whose
        // context has an active task, ends with q set. Manager b keeps q clear and instead
        // schedules both a frame callback and an idle callback.
        new DispatchRunnable(r, 0).run();
        assertTrue(a.q.get() && !b.q.get() && b.frameScheduled && b.idleScheduled);
    }

    @Test
    public void mountsAndModules() {
        var f = new FabricUIManager();
        f.binding = new FabricUIManagerBinding();
        f.mountedTags.addAll(List.of(3, 5));
        // Mode 13 on a ThumbnailAdapter over the manager sends the mounted tags to the binding in
        // order, 3 then 5, and then empties the tag set.
        run(13, new ThumbnailAdapter(0, f));
        assertEquals(List.of(3, 5), f.binding.mounts);
        assertTrue(f.mountedTags.isEmpty());
        // There are providers for A and B, but only A appears in the list argument; after mode 27
        // the manager holds a module for A alone.
        var m = new TurboModuleManager(Map.of("A", Object::new, "B", Object::new), List.of("A"));
        run(27, new ReactInstance(m));
        assertEquals(Set.of("A"), m.modules.keySet());
    }

    @Test
    public void surfaces() {
        var h = new HostActivityDelegate(act, "Main");
        h.wideColorGamutEnabled = h.fabricEnabled = true;
        // The static flag picks between the two paths of mode 25. When it is set, the host gets a
        // surface with app key Main and the window switches to color mode 1, which is wide color
        // gamut. When it is cleared, the delegate gets a Fabric root view.
        CompatSupport.featureFlags.bridgelessArchitecture = true;
        run(25, h);
        assertEquals("Main", h.reactHost.surfaces.get(0).appKey);
        assertEquals(1, act.getWindow().getColorMode());
        CompatSupport.featureFlags.bridgelessArchitecture = false;
        run(25, h);
        var d = h.delegate;
        assertTrue(d.rootView.fabric);
        // Mode 26 on the delegate brings the context count of the bridge host's instance manager
        // to 2.
        run(26, d);
        assertEquals(2, d.bridgeHost.instanceManager.contextCount);
        d.rootView.setId(4);
        // Mode 28 resets the root view's id from 4 to View.NO_ID, which is -1.
        run(28, new SurfaceViewHolder(d.rootView));
        assertEquals(-1, d.rootView.getId());
    }

    // ---- Lifecycle mode ----

    @Test
    public void pausesWhenNothingResumedAndStopsWhenNothingStarted() {
        ProcessLifecycleTracker tracker = new ProcessLifecycleTracker();
        tracker.registry.handleEvent(LifecycleEvent.ON_RESUME);
        tracker.startedCount = 1;
        // With one activity still started, mode 24 only pauses, and the state drops to STARTED.
        new DispatchRunnable(24, tracker).run();
        assertEquals(LifecycleState.STARTED, tracker.registry.currentState);
        tracker.startedCount = 0;
        // With nothing started, the same mode also stops, which lowers the state to CREATED and
        // sets both sent flags.
        new DispatchRunnable(24, tracker).run();
        assertEquals(LifecycleState.CREATED, tracker.registry.currentState);
        assertTrue(tracker.pauseSent && tracker.stopSent);
    }
}
