/*
 * Exercises ThumbnailAdapter, which is built around one target per constructor (an int plus a
 * target, or a single target) and is checked through what that target sees afterwards. The fields
 * share one activity and one MetadataFields header that reader fills, and the helpers collect and
 * set drive reader's array and single-value visits. logs gathers the messages logged under the
 * FragmentManager tag and is reused by TypedHolderTest.
 */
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
import expo.modules.filesystem.WriteOptions;
import java.io.*;
import java.util.*;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterTest {
    Activity a = Robolectric.setupActivity(Activity.class);
    MetadataFields header = new MetadataFields();
    ThumbnailAdapter reader = new ThumbnailAdapter(0, header);

    /**
     * Returns the first row's first column as "name value" and closes the cursor through
     * try-with-resources before returning.
     */
    String row(Cursor c) {
        try (c) {
            c.moveToFirst();
            return c.getColumnName(0) + " " + c.getString(0);
        }
    }

    static String logs() {
        // Only the messages are kept, in logging order, so a test can compare them with the exact
        // text the adapter logs.
        return ShadowLog.getLogsForTag("FragmentManager").stream().map(i -> i.msg).toList().toString();
    }

    /**
     * Opens an array visit for name, feeds each value in order and ends it with visitEnd, as a
     * full array visit would.
     */
    void collect(String name, Object... values) {
        ArrayValueVisitor visitor = reader.visitArray(new SymbolName(name));
        for (Object value : values) {
            visitor.visit(value);
        }
        visitor.visitEnd();
    }

    void set(String name, Object value) {
        reader.visit(new SymbolName(name), value);
    }

    /**
     * The expected line reads bar's top and left margins 40 and 3 from the insets (3, 40, 0, 7),
     * the status guard visible (0) with height 40 and colour -1, and a top inset of 0 in the
     * result the dispatch returns.
     */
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
        // The dispatch returns what the listener returned, which is the adapter's result converted
        // back to platform insets.
        var e = d.dispatchApplyWindowInsets(in);
        var p = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        var g = c.statusGuard;
        assertEquals("40 3 0 40 -1 0", p.topMargin + " " + p.leftMargin + " " + g.getVisibility() + " " + g.getLayoutParams().height
                + " " + ((ColorDrawable) g.getBackground()).getColor() + " " + e.getSystemWindowInsetTop());
    }

    /**
     * The adapter forwards onOpenSubMenu only for a submenu: sub yields the callback's true, while
     * root yields false without reaching the callback. Closing sub with true must close both sub
     * and root before the callback runs, so seen ends as [sub, true]. The non-short-circuit &
     * makes both calls run.
     */
    @Test
    public void submenuCheck() {
        var root = new MenuModel(a);
        var sub = (SubMenuModel) root.addSubMenu("s");
        root.open = sub.open = true;
        List<Object> seen = new ArrayList<>();
        var t = new ThumbnailAdapter(0, new ActionMenuController(root, new MenuCallback() {
            public boolean onOpenSubMenu(MenuModel m) { return seen.add(m); }
            public void onCloseMenu(MenuModel m, boolean z) { seen.add(z && !root.open && !sub.open); }
        }));
        assertTrue(t.onOpenSubMenu(sub) & !t.onOpenSubMenu(root));
        t.onCloseMenu(sub, true);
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
        // Both queries pass the last path segment 42 as the selection argument and ask for the
        // _data column; the video adapter targets the video thumbnails table with video_id,
        // TypedHolder the image table with image_id.
        var u = Uri.parse("content://v/42");
        var r = a.getContentResolver();
        assertEquals("_data content://media/external/video/thumbnails kind = 1 AND video_id = ? 42", row(new ThumbnailAdapter(0, r).queryThumbnail(u)));
        assertEquals("_data content://media/external/images/thumbnails kind = 1 AND image_id = ? 42", row(new TypedHolder(0, r).queryThumbnail(u)));
    }

    /**
     * Results are matched from the end of launchedFragments: the first result reaches c (request
     * 9), found through its parent p's children because c is not itself active. The second result
     * is logged as for unknown Fragment x, and the third as having no launched entry left.
     */
    @Test
    public void activityResult() {
        var m = new FragmentCoordinator();
        var p = new HostedFragment("p");
        var c = new HostedFragment("c");
        p.children.add(c);
        m.fragmentStore.active.put("p", p);
        m.launchedFragments.addAll(List.of(new LaunchedFragment("x", 1), new LaunchedFragment("c", 9)));
        var t = new ThumbnailAdapter(0, m);
        // With i = 0, 1 and 2 the loop sends result codes 0, -1 and -2 with actions r0, r1 and r2,
        // so c's code 0 and action r0 show it got the first result.
        for (int i = 0; i < 3; i++) t.onActivityResultDelivered(new ActivityOutcome(-i, new Intent("r" + i)));
        assertEquals("9 0 r0", c.requestCode + " " + c.resultCode + " " + c.data.getAction());
        assertEquals("[Activity result delivered for unknown Fragment x, No Activities were started for result for " + t + "]", logs());
    }

    /**
     * collect hands the EditText's current text to the collector and returns Unit.
     */
    @Test
    public void editText() {
        var e = new EditText(a);
        e.setText("hi");
        Object[] got = {null};
        assertSame(kotlin.Unit.INSTANCE, new ThumbnailAdapter(e).collect((v, c) -> got[0] = v, null));
        assertEquals("hi", got[0]);
    }

    /**
     * Reads are big-endian and unsigned: 0x12, 0x34 gives 0x1234, and 0xFF gives 255. After six
     * bytes, skip(1) passes byte 1, readInto(3) fills b[0..2] with 2, 3, 4, and readInto(1)
     * overwrites only b[0] with 5. skip(10) can pass only the two bytes left, and a read at the
     * end throws EndOfInputException rather than returning -1.
     */
    @Test
    public void readsStream() throws IOException {
        byte[] in = {0x12, 0x34, (byte) 0xAB, (byte) 0xCD, (byte) 0xFF, 7, 1, 2, 3, 4, 5, 6, 7};
        ByteReader r = new ThumbnailAdapter(1, new ByteArrayInputStream(in));
        assertEquals(0x1234, r.readUnsignedShort());
        assertEquals(0xABCD, r.readUnsignedShort());
        assertEquals(255, r.readUnsignedByte());
        assertEquals(7, r.readUnsignedByte());
        assertEquals(1, r.skip(1));
        byte[] b = new byte[4];
        assertEquals(3, r.readInto(3, b));
        assertArrayEquals(new byte[]{2, 3, 4, 0}, b);
        assertEquals(1, r.readInto(1, b));
        assertArrayEquals(new byte[]{5, 3, 4, 0}, b);
        assertEquals(2, r.skip(10));
        assertThrows(EndOfInputException.class, () -> r.readInto(1, b));
    }

    @Test
    public void writesGroup() throws IOException {
        var out = new ByteArrayOutputStream();
        var m = new MessageBase();
        m.fields.put(16, new MessageBase());
        // A message holding one empty sub-message at field 16, written as field 1, must give
        // exactly these six bytes.
        new ThumbnailAdapter(new CodedOutput(out)).writeMessage(1, m, new MessageSchema());
        assertArrayEquals(new byte[]{0x0B, (byte) 0x83, 1, (byte) 0x84, 1, 0x0C}, out.toByteArray());
    }

    /**
     * Settings (0, 8) are rejected with IllegalArgumentException before any pool is registered;
     * (2, 8) registers just the pool it builds. The MapSource target is a snapshot: a key added to
     * the source afterwards is absent, and the copy refuses clear.
     */
    @Test
    public void buildsPoolAndCopiesMap() {
        var reg = new MemoryRegistry();
        assertThrows(IllegalArgumentException.class, () -> new ThumbnailAdapter(reg, new PoolSettings(0, 8)));
        assertTrue(reg.pools.isEmpty());
        BytePool pool = (BytePool) new ThumbnailAdapter(reg, new PoolSettings(2, 8)).target;
        assertEquals(List.of(pool), reg.pools);
        Map src = new HashMap(Map.of("a", 1));
        Map copy = (Map) new ThumbnailAdapter(new MapSource(src)).target;
        src.put("b", 2);
        assertEquals(Map.of("a", 1), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());
    }

    /**
     * Each named array lands in the matching header field, the non-String 7 in strings is dropped,
     * and a name the reader does not know gives a null visitor.
     */
    @Test
    public void readsClassHeader() {
        collect("data", "d1", "d2");
        collect("strings", "s1", 7, "s2");
        set("version", new int[]{1, 9, 0});
        set("multifileClassName", "p.FileKt");
        assertArrayEquals(new String[]{"d1", "d2"}, header.data);
        assertArrayEquals(new String[]{"s1", "s2"}, header.strings);
        assertArrayEquals(new int[]{1, 9, 0}, header.version);
        assertEquals("p.FileKt", header.multifileClassName);
        assertNull(reader.visitArray(new SymbolName("other")));
    }

    /**
     * filePartClassNames also fills header.data, and values of the wrong type (a String version,
     * an int class name) are ignored, leaving those fields null.
     */
    @Test
    public void headerRules() {
        collect("filePartClassNames", "p.A");
        assertArrayEquals(new String[]{"p.A"}, header.data);
        set("version", "1.9");
        set("multifileClassName", 3);
        assertNull(header.version);
        assertNull(header.multifileClassName);
    }

    /**
     * Fragments are tried in order. The plain PackageFragment and the fragment of package q supply
     * nothing, and the p fragment that returns null is skipped. The fourth fragment, whose package
     * is an equal but separate QualifiedName, supplies record, so the fifth is never used.
     */
    @Test
    public void findClassDataUsesFirstFragmentThatHasTheClass() {
        QualifiedName pkg = new QualifiedName("p");
        ClassRef ref = new ClassRef(pkg, new SymbolName("p.K"));
        ClassDataRecord record = new ClassDataRecord(ref, header);
        FragmentProvider provider = new FragmentProvider();
        provider.fragments.add(new PackageFragment(pkg));
        provider.fragments.add(new DeserializedFragment(new QualifiedName("q"), d -> new ClassDataRecord(d, null)));
        provider.fragments.add(new DeserializedFragment(pkg, d -> null));
        provider.fragments.add(new DeserializedFragment(new QualifiedName("p"), d -> d == ref ? record : null));
        provider.fragments.add(new DeserializedFragment(pkg, d -> new ClassDataRecord(d, null)));
        assertSame(record, new ThumbnailAdapter(0, provider).findClassData(ref));
    }

    /**
     * The bundle's parts keep their positions: the fourth source, distinct from the shared first
     * three, becomes sources[3], the second handler becomes handlers[1], and the context passes
     * through.
     */
    @Test
    public void createBuildsCompositeOfTheBundleParts() {
        SourceHandle s = new SourceHandle();
        ContextRef c = new ContextRef();
        ComponentBundle parts = new ComponentBundle(s, s, s, new SourceHandle(), null, new HandlerRef(), c);
        CompositeComponent made = (CompositeComponent) new ThumbnailAdapter(0, parts).create();
        assertSame(parts.fourthSource, made.sources[3]);
        assertSame(parts.secondHandler, made.handlers[1]);
        assertSame(c, made.context);
    }

    /**
     * bindValue stores the KeyedValue's value in the target's values map under the binding.
     */
    @Test
    public void bindValueAttachesTheKeyedValue() {
        BindingTarget target = new BindingTarget();
        Binding binding = new Binding();
        new ThumbnailAdapter(0, target).bindValue(new KeyedValue("v"), binding);
        assertEquals("v", target.values.get(binding));
    }

    /**
     * toString joins the registry name and the keys of the map that its function supplies.
     */
    @Test
    public void registryKeysAndEntryCounts() {
        KeyedRegistry registry = new KeyedRegistry("fonts", (Function0<Object>) () -> Map.of("serif", 1));
        assertEquals("fonts: [serif]", new ThumbnailAdapter(22, registry).toString());
        ThumbnailAdapter entries = new ThumbnailAdapter(0, new EntryHolder(List.of(1, List.of(2, List.of()))));
        assertEquals(2, entries.getEntryCount());
        assertEquals(3, entries.getDepth());
    }

    /**
     * With the WriteOptions definition, the unset encoding comes out as UTF8 beside the set append
     * flag, and a null record converts to null.
     */
    @Test
    public void convertsRecord() {
        var a = new ThumbnailAdapter(new ConverterRegistry(WriteOptionsDefinition.DEFINITION));
        var o = new WriteOptions();
        o.append = true;
        assertEquals(Map.of("encoding", "UTF8", "append", true), a.convertRecord(o));
        assertNull(a.convertRecord(null));
    }
}
