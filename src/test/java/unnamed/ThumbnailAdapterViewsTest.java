package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterViewsTest {
    Activity a = Robolectric.setupActivity(Activity.class);

    String row(Cursor c) {
        try (c) {
            c.moveToFirst();
            return c.getColumnName(0) + " " + c.getString(0);
        }
    }

    static String logs() {
        return ShadowLog.getLogsForTag("FragmentManager").stream().map(i -> i.msg).toList().toString();
    }

    @Test
    public void insets() {
        var w = a.getWindow();
        w.setDecorFitsSystemWindows(false);
        var d = new FrameLayout(a);
        d.makeOptionalFitsSystemWindows();
        var bar = new View(a);
        d.addView(bar, new FrameLayout.LayoutParams(-1, 50));
        a.setContentView(d);
        w.getDecorView().setSystemUiVisibility(0x2000);
        ShadowLooper.idleMainLooper();
        var c = new CompatDelegate(a, d, bar, false);
        var in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(3, 40, 0, 7)).build();
        var t = new ThumbnailAdapter(0, c);
        // Installed as the view's listener, as a caller does: the insets must not come back to it.
        d.setOnApplyWindowInsetsListener((v, i) -> t.onApplyWindowInsets(v, new InsetsWrapper(i)).toPlatformInsets());
        var e = d.dispatchApplyWindowInsets(in);
        var p = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        var g = c.statusGuard;
        assertEquals("40 3 0 40 -1 0", p.topMargin + " " + p.leftMargin + " " + g.getVisibility() + " " + g.getLayoutParams().height
                + " " + ((ColorDrawable) g.getBackground()).getColor() + " " + e.getSystemWindowInsetTop());
    }

    @Test
    public void submenuCheck() {
        var root = new MenuModel(a);
        var sub = (SubMenuModel) root.addSubMenu("s");
        root.open = sub.open = true;
        List<Object> seen = new ArrayList<>();
        var t = new ThumbnailAdapter(0, new ActionMenuController(root, new MenuCallback() {
            public boolean dispatchSelected(MenuModel m) { return seen.add(m); }
            public void onItemChecked(MenuModel m, boolean z) { seen.add(z && !root.open && !sub.open); }
        }));
        assertTrue(t.dispatchSelected(sub) & !t.dispatchSelected(root));
        t.onItemChecked(sub, true);
        assertEquals(List.of(sub, true), seen);
    }

    @Test
    public void videoAndImageQueries() {
        // A media provider whose one row tells the query.
        ShadowContentResolver.registerProviderInternal("media", new SearchRecentSuggestionsProvider() {
            public Cursor query(Uri u, String[] p, String s, String[] q, String o) {
                var c = new MatrixCursor(p);
                c.addRow(new Object[] {u + " " + s + " " + q[0]});
                return c;
            }
        });
        var u = Uri.parse("content://v/42");
        var r = a.getContentResolver();
        assertEquals("_data content://media/external/video/thumbnails kind = 1 AND video_id = ? 42", row(new ThumbnailAdapter(0, r).queryThumbnail(u)));
        assertEquals("_data content://media/external/images/thumbnails kind = 1 AND image_id = ? 42", row(new TypedHolder(0, r).queryThumbnail(u)));
    }

    @Test
    public void activityResult() {
        var m = new FragmentCoordinator();
        var p = new HostedFragment("p");
        var c = new HostedFragment("c");
        p.children.add(c);
        m.fragmentStore.active.put("p", p);
        m.launchedFragments.addAll(List.of(new LaunchedFragment("x", 1), new LaunchedFragment("c", 9)));
        var t = new ThumbnailAdapter(0, m);
        for (int i = 0; i < 3; i++) t.onActivityResultDelivered(new ActivityOutcome(-i, new Intent("r" + i)));
        assertEquals("9 0 r0", c.requestCode + " " + c.resultCode + " " + c.data.getAction());
        assertEquals("[Activity result delivered for unknown Fragment x, No Activities were started for result for " + t + "]", logs());
    }

    @Test
    public void editText() {
        var e = new EditText(a);
        e.setText("hi");
        Object[] got = {null};
        assertSame(kotlin.Unit.INSTANCE, new ThumbnailAdapter(e).emitValue((v, c) -> got[0] = v, null));
        assertEquals("hi", got[0]);
    }
}
