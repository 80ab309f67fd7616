package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.os.*;
import android.view.*;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderViewsTest {
    public static class A extends Activity {
        String seen = "";
        public boolean onMenuOpened(int f, Menu m) { seen += f + " "; return true; }
        public void onPanelClosed(int f, Menu m) { seen += f; }
    }

    A a = Robolectric.setupActivity(A.class);
    MenuModel root = new MenuModel(a);
    SubMenuModel sub = (SubMenuModel) root.addSubMenu("s");

    @Test
    public void panels() {
        var panel = new PanelState(5, root);
        panel.isOpen = true;
        var h = new TypedHolder(0, new PanelDelegate(a.getWindow(), true, new PanelState[] {null, panel}));
        assertTrue(h.dispatchMenuOpened(root) & h.dispatchMenuOpened(sub));
        h.onCloseMenu(sub, false);
        assertEquals("108 5 false", a.seen + " " + panel.isOpen);
    }

    @Test
    public void hover() {
        var handler = new Handler(Looper.getMainLooper());
        var popup = new CascadingPopup(handler);
        popup.showingMenus.add(new ShownMenu(root));
        var h = new TypedHolder(0, popup);
        h.onItemHoverEnter(root, sub.item);
        var l = Shadows.shadowOf(Looper.getMainLooper());
        assertEquals(200, l.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        l.idleFor(Duration.ofMillis(200));
        assertTrue(sub.open & popup.showingMenus.get(1).menu == sub);
        h.onItemHoverEnter(root, sub.item);
        h.cancelPendingMenuAction(root, sub.item);
        assertFalse(handler.hasMessages(0, root));
    }

    @Test
    public void contentInfo() {
        var info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), 1).setFlags(1).build();
        var h = new TypedHolder(info);
        assertTrue(h.getClip2() == info.getClip() & h.getContentInfo() == info);
        assertEquals("1 1 ContentInfoCompat{" + info + "}", h.getSource2() + " " + h.getFlags2() + " " + h);
    }

    @Test
    public void permissions() {
        var host = new FragmentHost();
        host.fragmentStore.active.put("a", new HostedFragment("a"));
        for (var w : "ab".split("")) host.pendingPermissionRequests.add(new LaunchedFragmentInfo(w));
        var h = new TypedHolder(0, host);
        for (int i = 0; i < 3; i++) h.onRequestPermissionsResult(Map.of("cam", true));
        assertEquals("[Permission request result delivered for unknown Fragment b, No permissions were requested for " + h + "]",
                ThumbnailAdapterViewsTest.logs());
    }
}
