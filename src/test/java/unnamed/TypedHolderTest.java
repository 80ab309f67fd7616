/*
 * Tests TypedHolder, which, like ThumbnailAdapter, is built around one target per constructor and
 * is checked through that target. The areas covered are declaration rendering through a
 * DescriptorPrinter driven by the mutable PrinterOptions o, byte reading from a ByteBuffer, and
 * response streaming to an inspector listener. They also include menu, panel and hover handling on
 * a Robolectric activity, and lifecycle, React and service-binding calls. The rendering tests
 * share h and change o before rendering; the other tests build their own holders.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.Menu;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import com.facebook.react.runtime.ReactInstance;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    // ---- rendering fixtures ----
    private final PrinterOptions o = new PrinterOptions();
    /**
     * Every rendering test goes through h, so an option set on o in a test takes effect on that
     * test's next render.
     */
    private final TypedHolder h = new TypedHolder(7, new DescriptorPrinter(o));
    private final TypeRef vec = new TypeRef("a.Vec", false);

    // ---- views fixtures ----
    public static class A extends Activity {
        /**
         * Records the feature ids passed to onMenuOpened and onPanelClosed, so the panels test can
         * see which activity callbacks the holder triggered.
         */
        String seen = "";
        public boolean onMenuOpened(int f, Menu m) { seen += f + " "; return true; }
        public void onPanelClosed(int f, Menu m) { seen += f; }
    }

    A a = Robolectric.setupActivity(A.class);
    MenuModel root = new MenuModel(a);
    SubMenuModel sub = (SubMenuModel) root.addSubMenu("s");

    /**
     * Renders the declaration into a fresh StringBuilder and returns its text.
     */
    private <D> String r(BiFunction<D, Object, Object> render, D declaration) {
        StringBuilder sb = new StringBuilder();
        render.apply(declaration, sb);
        return sb.toString();
    }

    /**
     * Builds data class a.Point<T> extending a.Base<T> with the primary constructor (x: Int). The
     * new ConstructorDesc is not stored, because, as rendersConstructors shows, it becomes
     * c.primaryConstructor.
     */
    private ClassDesc point() {
        ClassDesc c = new ClassDesc("a.Point", ClassCategory.CLASS, null);
        c.data = true;
        c.typeParameters.add(new TypeParamDesc("T", c));
        c.supertypes.add(new TypeRef("a.Base", false, new TypeRef("T", false)));
        new ConstructorDesc(c, true).valueParameters.add(new ValueParamDesc("x", new TypeRef("kotlin.Int", false)));
        return c;
    }

    // ---- rendering ----

    @Test
    public void rendersClass() {
        // With classWithPrimaryConstructor on, the header gains the constructor, and kotlin.Int
        // prints as Int. A companion named Companion renders without its name.
        o.classWithPrimaryConstructor.value = true;
        assertEquals("public final data class Point<T> public constructor(x: Int) : Base<T>", r(h::renderClass, point()));
        ClassDesc companion = new ClassDesc("a.Point.Companion", ClassCategory.OBJECT, point());
        companion.companion = true;
        assertEquals("public companion object", r(h::renderClass, companion));
    }

    /**
     * With default visibility and the constructor keyword off, the primary constructor prints only
     * its parameter list, including y's default value. The secondary one still says constructor
     * because secondaryConstructorsAsPrimary is off, shows the nullable String?, and ends in :
     * this() because delegation is on.
     */
    @Test
    public void rendersConstructors() {
        o.renderDefaultVisibility.value = false;
        o.renderConstructorKeyword.value = false;
        o.secondaryConstructorsAsPrimary.value = false;
        o.renderConstructorDelegation.value = true;
        ClassDesc c = point();
        ValueParamDesc y = new ValueParamDesc("y", vec);
        y.defaultValue = "Vec()";
        c.primaryConstructor.valueParameters.add(y);
        ConstructorDesc secondary = new ConstructorDesc(c, false);
        secondary.valueParameters.add(new ValueParamDesc("s", new TypeRef("kotlin.String", true)));
        assertEquals("(x: Int, y: Vec = Vec())", r(h::renderConstructor, c.primaryConstructor));
        assertEquals("constructor(s: String?) : this()", r(h::renderConstructor, secondary));
    }

    /**
     * The extension receiver prints before the name, and once unitReturnType is off a kotlin.Unit
     * return type is left out.
     */
    @Test
    public void rendersExtensionOperatorFunction() {
        FunctionDesc f = new FunctionDesc("plus", null);
        f.operator = true;
        f.extensionReceiver = new ReceiverParamDesc(vec);
        f.valueParameters.add(new ValueParamDesc("other", vec));
        f.returnType = vec;
        assertEquals("public operator fun Vec.plus(other: Vec): Vec", r(h::renderFunctionObject, f));
        f.returnType = new TypeRef("kotlin.Unit", false);
        o.unitReturnType.value = false;
        assertEquals("public operator fun Vec.plus(other: Vec)", r(h::renderFunctionObject, f));
    }

    /**
     * The default policy describes the getter through its property, DEBUG prints it as the
     * function <get-x>, and NONE prints nothing.
     */
    @Test
    public void rendersGetterUnderEachPolicy() {
        GetterDesc getter = new GetterDesc(new PropertyDesc("x", point(), vec, false));
        assertEquals("getter for public final val x: Vec", r(h::renderGetter, getter));
        o.accessorRenderingPolicy.value = AccessorRenderingPolicy.DEBUG;
        assertEquals("public final fun <get-x>(): Vec", r(h::renderGetter, getter));
        o.accessorRenderingPolicy.value = AccessorRenderingPolicy.NONE;
        assertEquals("", r(h::renderGetter, getter));
    }

    /**
     * A null type argument prints as the star projection *.
     */
    @Test
    public void rendersTypeAlias() {
        TypeRef t = new TypeRef("T", false);
        TypeAliasDesc alias = new TypeAliasDesc("Pairs", null, new TypeRef("kotlin.collections.Map", false, t, null));
        alias.typeParameters.add(new TypeParamDesc("T", alias));
        assertEquals("public typealias Pairs<T> = Map<T, *>", r(h::renderTypeAlias, alias));
    }

    /**
     * In debug mode the Kotlin keyword in inside a package name is escaped with backticks, and
     * both texts name the module.
     */
    @Test
    public void rendersPackagesInDebugMode() {
        o.debugMode.value = true;
        ModuleDesc main = new ModuleDesc("<main>");
        assertEquals("package-fragment a.`in` in <main>", r(h::renderPackageFragment, new PackageFragmentDesc("a.in", main)));
        assertEquals("package a.b in context of <main>", r(h::renderPackageView, new PackageViewDesc("a.b", main)));
    }

    /**
     * A receiver prints as <this>, a vararg parameter shows its element type, several upper bounds
     * join with &, and a var property shows its initializer.
     */
    @Test
    public void rendersSmallRoles() {
        ValueParamDesc xs = new ValueParamDesc("xs", null);
        xs.varargElementType = vec;
        TypeParamDesc t = new TypeParamDesc("T", null, new TypeRef("kotlin.Comparable", false, new TypeRef("T", false)), vec);
        PropertyNode p = new PropertyNode("x", null, vec, true);
        p.initializer = "Vec()";
        assertEquals("<this>", r(h::renderReceiverParameter, new ReceiverParamDesc(vec)));
        assertEquals("value-parameter vararg xs: Vec", r(h::renderValueParameter, xs));
        assertEquals("<T : Comparable<T> & Vec>", r(h::renderTypeParameter, t));
        assertEquals("<main>", r(h::renderModule, new ModuleDesc("<main>")));
        assertEquals("public var x: Vec = Vec()", r(h::renderProperty, p));
    }

    /**
     * kotlin.Any as the only supertype is omitted, and an enum entry prints as enum entry with its
     * short name. A named companion under renderCompanionObjectName prints of Point Factory, and
     * startFromName drops the modifiers and the class keyword.
     */
    @Test
    public void classBranches() {
        ClassDesc foo = new ClassDesc("a.Foo", ClassCategory.CLASS, null);
        foo.supertypes.add(new TypeRef("kotlin.Any", false));
        assertEquals("public final class Foo", r(h::renderClass, foo));
        assertEquals("enum entry RED", r(h::renderClass, new ClassDesc("a.Color.RED", ClassCategory.ENUM_ENTRY, null)));
        ClassDesc named = new ClassDesc("a.Point.Factory", ClassCategory.OBJECT, point());
        named.companion = true;
        o.renderCompanionObjectName.value = true;
        assertEquals("public companion object of Point Factory", r(h::renderClass, named));
        o.startFromName.value = true;
        assertEquals("Point<T> : Base<T>", r(h::renderClass, point()));
    }

    // ---- streams ----

    @Test
    public void readsBuffer() throws IOException {
        // Makes the same reads as ThumbnailAdapterTest.readsStream over a ByteBuffer. After six
        // bytes and skip(1), readInto(2) gives 2, 3, readInto(1) gives 4, and skip(10) finds one
        // byte left. At the end readInto returns -1 where the stream version throws, and only
        // readUnsignedByte throws EndOfInputException.
        ByteReader r = new TypedHolder(ByteBuffer.wrap(new byte[]{0x12, 0x34, (byte) 0xAB, (byte) 0xCD, (byte) 0xFF, 7, 1, 2, 3, 4, 5}));
        assertEquals(0x1234, r.readUnsignedShort());
        assertEquals(0xABCD, r.readUnsignedShort());
        assertEquals(255, r.readUnsignedByte());
        assertEquals(7, r.readUnsignedByte());
        assertEquals(1, r.skip(1));
        byte[] b = new byte[3];
        assertEquals(2, r.readInto(2, b));
        assertArrayEquals(new byte[]{2, 3, 0}, b);
        assertEquals(1, r.readInto(1, b));
        assertArrayEquals(new byte[]{4, 3, 0}, b);
        assertEquals(1, r.skip(10));
        assertEquals(-1, r.readInto(1, b));
        assertThrows(EndOfInputException.class, r::readUnsignedByte);
    }

    @Test
    public void streamsResponse() {
        // Header names merge case-insensitively, keeping the first spelling Content-Type with the
        // last value b. The 9000-byte body arrives as chunks of 8192 and 808 characters, after
        // which the listener is completed with no errors.
        var l = new InspectorNetworkRequestListener();
        HeaderList h = new HeaderList("Content-Type", "a", "X", "1", "content-type", "b");
        InputStream body = new ByteArrayInputStream("a".repeat(9000).getBytes());
        new TypedHolder(5, l).streamResponse(new HttpCall(), new HttpResponse(200, h, new ResponseContent(body)));
        assertEquals(200, l.status);
        assertEquals(Map.of("Content-Type", "b", "X", "1"), l.headers);
        assertEquals(List.of(8192, 808), l.chunks.stream().map(String::length).toList());
        assertTrue(l.completed && l.errors.isEmpty());
    }

    /**
     * The unconnected pipe's read failure is reported with its message, and onRequestFailed
     * reports down. Once the call is canceled, late is not reported, and completed stays false
     * throughout.
     */
    @Test
    public void reportsFailures() {
        var l = new InspectorNetworkRequestListener();
        TypedHolder t = new TypedHolder(5, l);
        // An unconnected pipe fails to read.
        t.streamResponse(new HttpCall(), new HttpResponse(500, new HeaderList(), new ResponseContent(new PipedInputStream())));
        HttpCall call = new HttpCall();
        t.onRequestFailed(call, new IOException("down"));
        call.canceled = true;
        t.onRequestFailed(call, new IOException("late"));
        assertEquals(List.of("Pipe not connected", "down"), l.errors);
        assertFalse(l.completed);
    }

    @Test
    public void buildsLoaderAndTransformer() {
        TypedHolder h = new TypedHolder(8, RuntimeEnvironment.getApplication().getAssets());
        AssetLoader loader = (AssetLoader) h.buildLoader(new MultiLoaderFactory());
        assertSame(h, loader.factory);
        assertEquals("a/b.txt", ((PathAssetFetcher) loader.fetcherFor("file:///android_asset/a/b.txt")).path);
        TypedHolder bang = new TypedHolder(8, (TransformSource) v -> v + "!");
        ChainedTransformer first = (ChainedTransformer) bang.createTransformer(null);
        assertEquals("a!!", bang.createTransformer(first).transform("a"));
    }

    // ---- views ----

    @Test
    public void panels() {
        // Panel 5 sits at index 1 of the panel array. Both onOpenSubMenu calls return true, and &
        // makes both run. By the end the activity has seen onMenuOpened with 108 and then
        // onPanelClosed with 5, and the panel is closed.
        var panel = new PanelState(5, root);
        panel.isOpen = true;
        var h = new TypedHolder(0, new PanelDelegate(a.getWindow(), true, new PanelState[] {null, panel}));
        assertTrue(h.onOpenSubMenu(root) & h.onOpenSubMenu(sub));
        h.onCloseMenu(sub, false);
        assertEquals("108 5 false", a.seen + " " + panel.isOpen);
    }

    @Test
    public void hover() {
        // Hovering a submenu item schedules its opening 200 ms ahead on handler. After that time
        // sub is open and shown as the second menu. A second hover followed by
        // cancelPendingMenuAction leaves no message with root as its token.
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
        // The wrapper hands back the same clip and ContentInfo, reports source 1 and flag 1, and
        // its toString wraps the platform text in ContentInfoCompat{}.
        var info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), 1).setFlags(1).build();
        var h = new TypedHolder(info);
        assertTrue(h.getClip() == info.getClip() & h.getContentInfo() == info);
        assertEquals("1 1 ContentInfoCompat{" + info + "}", h.getSource() + " " + h.getFlags() + " " + h);
    }

    @Test
    public void permissions() {
        // Pending requests exist for a and b, but only a is active. Of three results, the one for
        // b logs an unknown Fragment and the surplus one logs that none were requested, while the
        // one for a logs nothing.
        var host = new FragmentHost();
        host.fragmentStore.active.put("a", new HostedFragment("a"));
        for (var w : "ab".split("")) host.pendingPermissionRequests.add(new LaunchedFragmentInfo(w));
        var h = new TypedHolder(0, host);
        for (int i = 0; i < 3; i++) h.onRequestPermissionsResult(Map.of("cam", true));
        assertEquals("[Permission request result delivered for unknown Fragment b, No permissions were requested for " + h + "]",
                ThumbnailAdapterTest.logs());
    }

    // ---- lifecycle ----

    @Test
    public void updateDataIsSeenByGetData() {
        // updateData applies the function to the stored map, and getData then exposes the changed
        // value 2.
        TypedHolder holder = new TypedHolder(0, new FlowDataStore(Map.of("n", 1)));
        holder.updateData((Function2<Map, Object, Object>) (data, k) -> data.put("n", 2), null);
        assertEquals(Map.of("n", 2), holder.getData().value);
    }

    @Test
    public void failuresAndUpdatesRunOnTheHandler() {
        // Both calls post to the main looper: nothing is delivered until the looper idles, and
        // then the error and the update value 1 arrive in posting order.
        MainHandler handler = new MainHandler();
        Exception error = new Exception("lost");
        new TypedHolder(17, handler).onFailure(error);
        new TypedHolder(0, handler).postUpdate();
        assertTrue(handler.delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error, 1), handler.delivered);
    }

    @Test
    public void factoryPromiseAndMonitor() {
        // create builds a new instance on each call, resolvePromise passes the same Bundle on, and
        // the single-int constructor with 3 gives a CallbackMonitor payload.
        TypedHolder factory = new TypedHolder(0, new ComponentSpec(new ComponentSource(), null));
        assertNotSame(factory.create(), factory.create());
        Bundle bundle = new Bundle();
        Object[] got = new Object[1];
        new TypedHolder(0, (BundlePromise) b -> got[0] = b).resolvePromise(bundle);
        assertSame(bundle, got[0]);
        assertTrue(new TypedHolder(3).payload instanceof CallbackMonitor);
    }

    // ---- react ----

    @Test
    public void loadsBundles() throws IOException {
        // Both file loads store the file's text x under their source URL. A script missing from
        // the test app's assets makes loadScriptFromAssets throw UncheckedIOException.
        var r = new ReactInstance(null);
        var h = new TypedHolder(0, r);
        var f = Files.writeString(Files.createTempFile(null, null), "x").toString();
        h.loadScriptFromFile(f, "a", false);
        h.loadSplitBundleFromFile(f, "b");
        assertEquals("a", r.a.b.get());
        assertEquals(Map.of("a", "x", "b", "x"), r.bundles);
        h.setSourceURLs("d", "r");
        assertEquals("d", r.a.b.get());
        var am = RuntimeEnvironment.getApplication().getAssets();
        assertThrows(UncheckedIOException.class, () -> h.loadScriptFromAssets(am, "c", true));
        assertEquals("c", r.a.b.get());
    }

    // ---- play services ----

    @Test
    public void bindTracksAndRefusesStopped() {
        // With the app's stopped flag set, binding to one of its own components returns false and
        // nothing is tracked. After the intent points at another package, a SupervisorConnection
        // binds but is not recorded, while conn is stored mapped to itself until unbindConnection
        // removes it.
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
        // Status 7 reaches the failure handler and leaves service null; status 0 is the success
        // case checked afterwards.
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
