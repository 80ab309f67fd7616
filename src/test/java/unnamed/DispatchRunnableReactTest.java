package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.fabric.*;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.*;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.ReactInstance;
import expo.modules.webview.DomWebView;
import io.github.expo.kolibri.Cleaner;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableReactTest {
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    static void run(int mode, Object o) {
        new DispatchRunnable(mode, o).run();
    }

    @Test
    public void simpleModes() throws Exception {
        int[] n = {0};
        run(0, new Cleaner(() -> n[0]++));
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
        assertTrue(n[0] == 11 && l.hideCount + m.shownCount + s.reloadCount == 3 && u.state.done && w.pending.isEmpty());
        var f = new SimpleSettableFuture<Looper>();
        run(19, f);
        assertSame(Looper.myLooper(), f.get());
    }

    @Test
    public void timers() {
        var a = new JavaTimerManager(act);
        var s = new TimerFrameScheduler(a);
        assertThrows(IllegalStateException.class, () -> run(12, s));
        s.frameCallbackPosted = false;
        ChoreographerHolder.initialize();
        run(12, s);
        run(12, s);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, a.frames);
        var r = new TimerRegistry();
        var b = new JavaTimerManager(new android.content.ContextWrapper(act));
        ContextTaskLookup.forContext(act).activeTasks.add(1);
        r.listeners.addAll(List.of(a, b));
        new DispatchRunnable(r, 0).run();
        assertTrue(a.q.get() && !b.q.get() && b.frameScheduled && b.idleScheduled);
    }

    @Test
    public void mountsAndModules() {
        var f = new FabricUIManager();
        f.binding = new FabricUIManagerBinding();
        f.mountedTags.addAll(List.of(3, 5));
        run(13, new ThumbnailAdapter(0, f));
        assertEquals(List.of(3, 5), f.binding.mounts);
        assertTrue(f.mountedTags.isEmpty());
        var m = new TurboModuleManager(Map.of("A", Object::new, "B", Object::new), List.of("A"));
        run(27, new ReactInstance(m));
        assertEquals(Set.of("A"), m.modules.keySet());
    }

    @Test
    public void surfaces() {
        var h = new HostActivityDelegate(act, "Main");
        h.wideColorGamutEnabled = h.fabricEnabled = true;
        CompatSupport.featureFlags.bridgelessArchitecture = true;
        run(25, h);
        assertEquals("Main", h.reactHost.surfaces.get(0).appKey);
        assertEquals(1, act.getWindow().getColorMode());
        CompatSupport.featureFlags.bridgelessArchitecture = false;
        run(25, h);
        var d = h.delegate;
        assertTrue(d.rootView.fabric);
        run(26, d);
        assertEquals(2, d.bridgeHost.instanceManager.contextCount);
        d.rootView.setId(4);
        run(28, new SurfaceViewHolder(d.rootView));
        assertEquals(-1, d.rootView.getId());
    }
}
