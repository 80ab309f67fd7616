/*
 * Implements many unrelated callback and helper interfaces in one class, and each method casts the
 * single target field to what its interface needs. That means a ContentResolver for thumbnail
 * queries, an InputStream for byte reads and skips, an ActionMenuController for menu events, a
 * CompatDelegate for window insets, a CodedOutput for group-encoded messages, and so on. The
 * constructors set type, but only toString reads it. A method works only on an instance whose
 * target has the matching class; otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.FrameLayout;

import expo.modules.kotlin.records.Record;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class ThumbnailAdapter implements ThumbnailLookup, MenuCallback, ValueBinder, StateListener, ValueFlow, ByteReader, ClassDataLookup, ObjectFactory, ResultCallback, BundleReceiver, ValueConverter, MessageWriter, InsetsListener, ArgumentVisitor {

    public static final String[] DATA_COLUMN = {"_data"};
    public static final Pool EMPTY_POOL = new Pool(1);
    public final int type;
    public final Object target;
    public ThumbnailAdapter(){
        type = 0;
        target = new HashMap();
    }
    public ThumbnailAdapter(MemoryRegistry registry, PoolSettings settings) {
        type = 16;
        // The pool size must be positive and is checked before the byte pool is built.
        Conditions.checkArgument(settings.size > 0);
        this.target = new BytePool(registry, settings, NoOpStatsTracker.getInstance());
        new Releaser(4,this);
    }

    public ThumbnailAdapter(MapSource source) {
        type = 18;
        // The source entries are copied before being wrapped read-only, so later changes to the
        // source map do not show through.
        Map entries = new HashMap(source.entries);
        this.target =  Collections.unmodifiableMap(entries);

    }
    public ThumbnailAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
    public ThumbnailAdapter(boolean value){
        type = 6;
        target = new AtomicBoolean(value);
    }
    public ThumbnailAdapter(ConverterRegistry registry){
        type = 20;
        this.target = registry;
    }
    public ThumbnailAdapter(CodedOutput output){
        type = 7;
        NullChecks.checkNotNull(output, "output");
        this.target = output;
        // Registers this adapter as the output's writer, so writeMessage hands it back into
        // schema.writeTo when nested messages are written.
        output.writer = this;
    }
    public ThumbnailAdapter(EditText editText) {
        type = 12;
        this.target = new EditTextSource(editText);
    }

    public Cursor queryThumbnail(Uri uri) {
        // Selects the _data column of the thumbnail row whose video_id is the URI's last path
        // segment, with kind = 1 fixed in the selection. The resolver's cursor is returned as is,
        // which may be null.
        String[] args = {uri.getLastPathSegment()};
        return ((ContentResolver) target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMN, "kind = 1 AND video_id = ?", args, null);
    }

    @Override
    public ArrayValueVisitor visitArray(SymbolName name) {
        String str = name.asString();
            // The "data" and "filePartClassNames" arrays share collector variant 0, and "strings"
            // uses variant 1. Any other name gets null.
            if ("data".equals(str) || "filePartClassNames".equals(str)) {
                return new StringArrayCollector(this, 0);
            } else if ("strings".equals(str)) {
                return new StringArrayCollector(this, 1);
            }

        return null;
    }

    // Big-endian: the first byte is the high one.
    public int readUnsignedShort() throws EndOfInputException {
        // Java evaluates the left read first, so bytes 0x12 then 0x34 give (0x12 << 8) | 0x34 =
        // 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public short readUnsignedByte() throws EndOfInputException {
        try {
            // read() returns 0 to 255, or -1 at end of stream, which becomes EndOfInputException.
            // Any exception, IOException included, is rethrown unchanged rather than wrapped.
            int read = ((InputStream) target).read();
            if (read == -1) {
                throw new EndOfInputException();
            }
            return (short) read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws th as is. The generic cast lets a checked exception escape methods that don't declare
     * it, and the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public Object collect(FlowSink collector, ContinuationHandle continuation) {
        // Collects from the edit-text source through a forwarding wrapper. The suspension marker
        // is passed straight back so the caller suspends; any other result becomes Unit.
        Object m = ((EditTextSource)target).collect(new ForwardingCollector(0, collector), continuation);
        return m == CoroutineMarkers.COROUTINE_SUSPENDED ? m : Unit.INSTANCE;
    }

    public int getEntryCount() {
        EntryHolder holder = (EntryHolder) this.target;
        return holder.counter.getEntryCount();
    }

    public int getDepth() {
        return ((EntryHolder) this.target).counter.getDepth();
    }

    public Object convertRecord(Object value) {
        Record record = (Record) value;
        // A null record converts to null; otherwise it is converted with the registry held in
        // target.
        return (record != null) ? RecordConversions.convert(record, (ConverterRegistry) this.target) : null ;
    }

    public String toString() {
        // Only type 22 has a custom form: the registry followed by the key set of its delegated
        // entries map. Every other type uses Object's default.
        switch (type) {
            case 22 :
                final KeyedRegistry registry = (KeyedRegistry) this.target;
                return registry + ": " + ((Map) PropertyAccess.getValue(registry.entriesDelegate, KeyedRegistry.delegatedProperties[0])).keySet();
            default:
                return super.toString();
        }
    }
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionMenuController controller = (ActionMenuController)target;
        // Returns false when the opened menu is the controller's own menu or when no callback is
        // set; otherwise the callback decides. A menu other than the root must be a SubMenuModel
        // with a non-null item, or this throws.
        if (menu != controller.menu) {
            ((SubMenuModel) menu).item.getClass();
            MenuCallback callback = controller.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
            return false;
        }
        return false;
    }
    @Override
    public void bindValue(Serializable serializable, Object obj) {
        // Attaches the binding to the target using the value carried by the keyed serializable.
        BindingTarget.attach((BindingTarget)this.target, (Binding)obj, ((KeyedValue)serializable).value);
    }
    // Reads until the requested length is filled or the stream ends.
    @Override
    public int readInto(int length, byte[] into) throws EndOfInputException {
        try {
            int read = 0;
            int count = 0;
            // One read may return fewer bytes than asked, so each pass requests only the
            // remainder, length - read, at the offset already filled.
            for (; read < length; read += count) {
                count = ((InputStream) target).read(into, read, length - read);
                if (count == -1) {
                    break;
                }
            }
            // Only an empty read at end of stream throws. With length = 10 and 4 bytes left, it
            // returns 4 and the next call throws. With length = 0, it returns 0 without reading.
            if (read == 0 && count == -1) {
                throw new EndOfInputException();
            }
            return read;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Enum values, state, offset, attach and scale events all leave this adapter unchanged.
     */
    @Override
    public void visitEnum(SymbolName name, ClassRef enumClass, SymbolName entryName) {

    }
        public void onStateChanged(int i) {
        }

    public void onOffsetChanged(int i) {
    }

    public void onAttach() {
    }

    public void onScaleChanged(int i, float scaleFactor) {
    }

    public ReturnKind getReturnType() {
        return ReturnKind.MAP;
    }
    public long skip(long count) {
        try {
            InputStream inputStream = (InputStream) this.target;
            if (count >= 0){
                long remaining = count;
                while (remaining > 0) {
                    // InputStream.skip may return 0 before the end, so one read() tells end of
                    // stream apart from a stall, and a byte read counts as one skipped. With count
                    // 10 and 3 bytes left, skip gives 3 and then 0, read gives -1, and the result
                    // is 3. A negative count skips nothing and returns 0.
                    long skip = inputStream.skip(remaining);
                    if (skip <= 0) {
                        if (inputStream.read() == -1) {
                            break;
                        }
                        skip = 1;
                    }
                    remaining -= skip;
                }
                // The number actually skipped. It is less than count only when the stream ended.
                return count - remaining;
            }
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ArgumentVisitor visitAnnotation(ClassRef annotationClass, SymbolName name) {
        return null;
    }

    public void visit(SymbolName name, Object obj) {
        MetadataFields metadata = (MetadataFields) this.target;
        String id = name.asString();
        // Only "version" and "multifileClassName" are recorded. A version that isn't an int[] is
        // ignored and the old value stays, while a class name that isn't a String clears the field
        // to null.
        if ("version".equals(id)) {
            if (obj instanceof int[]) {
                metadata.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(id)) {
            metadata.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    public ClassDataRecord findClassData(ClassRef descriptor) {
        FragmentProvider provider = (FragmentProvider) this.target;
        QualifiedName packageName = descriptor.packageName;
        ArrayList list = new ArrayList<>();
        // Gathers every fragment for the class's package, then queries only the deserialized ones
        // in list order. The first non-null record wins, and null means none had it.
        provider.collectFragments(packageName, list);
        for (PackageFragment fragment : (ArrayList<PackageFragment>) list) {
            if (fragment instanceof DeserializedFragment) {
                ClassDataRecord data = ((DeserializedFragment) fragment).classDataLookup.findClassData(descriptor);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }

    public void restoreState(Bundle bundle) {
        final BundlePromise result = (BundlePromise) this.target;
        // Resolves the promise held in target with the restored bundle, which may be null.
        result.resolve(bundle);
    }

    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes the whole tree from its root menu, then notifies
        // the callback.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        // The callback is told about every close, root menus included. A submenu's tree has
        // already been closed by this point even when no callback is set.
        MenuCallback callback = ((ActionMenuController) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    public Object create() {
        ComponentBundle bundle = (ComponentBundle) this.target;
        // Builds a new composite on each call from the bundle's four sources, two handlers and
        // context.
        return new CompositeComponent(bundle.firstSource, bundle.secondSource, bundle.thirdSource, bundle.fourthSource, bundle.firstHandler, bundle.secondHandler, bundle.context);
    }
    public void visitClassLiteral(SymbolName name, ClassLiteral literal) {
    }

    public void writeMessage(final int fieldNumber, final Object message, final MessageSchema schema) throws IOException {
        final CodedOutput output = (CodedOutput) this.target;
        // Encodes the message as a group: a start-group tag (wire type 3), then the body written
        // through output.writer, then an end-group tag (wire type 4) with the same field number.
        output.writeTag(fieldNumber, 3);
        schema.writeTo((MessageBase) message, output.writer);
        output.writeTag(fieldNumber, 4);
    }
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        // topInsets keeps the incoming top inset. topInsets2 starts equal and becomes 0 only when
        // the status guard takes over the top, and a difference between the two causes the insets
        // to be rebuilt below.
        int topInsets = insets.impl.systemWindowInsets().top;
        CompatDelegate delegate = (CompatDelegate) this.target;
        Context context = delegate.context;
        int topInsets2 = insets.impl.systemWindowInsets().top;
        boolean showStatusGuard = false;
        // Margin and guard updates need an action mode view with margin layout params. Without
        // one, only the guard's visibility is updated below, to GONE.
        if (delegate.actionModeView != null && (delegate.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean layoutChanged = false;
            if (delegate.actionModeView.isShown()) {
                // Both scratch rects are allocated on first use and reused on later calls.
                if (delegate.tempRect == null) {
                    delegate.tempRect = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect rect1 = delegate.tempRect;
                Rect rect2 = delegate.tempRect2;
                rect1.set(insets.impl.systemWindowInsets().left, insets.impl.systemWindowInsets().top, insets.impl.systemWindowInsets().right, insets.impl.systemWindowInsets().bottom);
                ViewGroup viewGroup = delegate.subDecor;
                // From API 29 the platform call is made directly. Before that,
                // View.computeFitSystemWindows is found by reflection once and cached, and it is
                // skipped if missing. rect1 goes in as the in-out rect, and its resulting top,
                // left and right become the bar's margins.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.computeFitSystemWindows(viewGroup, rect1, rect2);
                } else {
                    if (!ViewReflection.initialized) {
                        // The flag is set before the lookup, so a failed lookup is never retried.
                        ViewReflection.initialized = true;
                        try {
                            if (!(ViewReflection.computeFitMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class)).isAccessible()) {
                                ViewReflection.computeFitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewReflection.computeFitMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect1, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = rect1.top;
                int left = rect1.left;
                int right = rect1.right;
                ViewGroup viewGroup2 = delegate.subDecor;
                InsetsWrapper rootWindowInsets = ViewApi23.getRootWindowInsets(viewGroup2);
                // Without root insets, the guard's side margins are 0.
                int leftInset = rootWindowInsets == null ? 0 : rootWindowInsets.impl.systemWindowInsets().left;
                int rightInset = rootWindowInsets == null ? 0 : rootWindowInsets.impl.systemWindowInsets().right;
                // Margins are reassigned only when they differ, and layoutChanged then triggers a
                // single setLayoutParams at the end.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created on the first positive top margin and starts GONE. It
                // matches the parent's width and is as tall as the top margin, with gravity
                // TOP|LEFT. Its side margins follow the root insets.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP | Gravity.LEFT);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    // This branch also runs when top is 0 or less. An existing guard is resized to
                    // the current top margin and root insets, with setLayoutParams called only
                    // when something changed.
                    View view2 = delegate.statusGuard;
                    if (view2 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != leftInset || marginLayoutParams2.rightMargin != rightInset) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = leftInset;
                            marginLayoutParams2.rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(marginLayoutParams2);
                        }
                    }
                }
                View view3 = delegate.statusGuard;
                // The guard is shown whenever it exists while the action mode view is visible,
                // even when top is 0.
                showStatusGuard = view3 != null;
                if (showStatusGuard && view3.getVisibility() != View.VISIBLE) {
                    View guard = delegate.statusGuard;
                    // The color is picked only when the guard is about to become visible: one
                    // resource when the window requests a light status bar, and the other
                    // otherwise.
                    guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                            ? context.getColor(2131034118) : context.getColor(2131034117));
                }
                // With a guard and without overlay action mode, the top inset passed on to the
                // view becomes 0.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    topInsets2 = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                // A hidden action mode view loses its top margin.
                marginLayoutParams.topMargin = 0;
                layoutChanged = true;
            }
            if (layoutChanged) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        View view4 = delegate.statusGuard;
        if (view4 != null) {
            // The guard's visibility is set on every call, and it is GONE unless the action mode
            // view is shown.
            view4.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }
        // The insets are rebuilt only when the top changed. A builder matching the SDK level keeps
        // left, right and bottom and replaces top with topInsets2; an incoming top of 60, with a
        // guard and no overlay, becomes 0.
        if (topInsets != topInsets2) {
            int leftInsets = insets.impl.systemWindowInsets().left;
            int rightInsets = insets.impl.systemWindowInsets().right;
            int bottomInsets = insets.impl.systemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilderBase builder = sdk >= 34 ? new InsetsBuilder34(insets) : sdk >= 31 ? new InsetsBuilder31(insets) : sdk >= 30 ? new InsetsBuilder30(insets) : sdk >= 29 ? new InsetsBuilder29(insets) : new InsetsBuilder20(insets);
            builder.setSystemWindowInsets(EdgeInsets.of(leftInsets, topInsets2, rightInsets, bottomInsets));
            insets = builder.build();
        }
        // When there are no platform insets, the possibly rebuilt wrapper is returned without
        // dispatching to the view.
        WindowInsets platformInsets = insets.toPlatformInsets();
        if (platformInsets != null) {
            WindowInsets applied = ViewApi20.onApplyWindowInsets(view, platformInsets);
            // The view's own result replaces the insets only when it differs from what was passed
            // in.
            if (!applied.equals(platformInsets)) {
                insets = InsetsWrapper.fromPlatform(view, applied);
            }
        }
        return insets;
    }


    public void onActivityResultDelivered(Object o) {
        ActivityOutcome outcome = (ActivityOutcome) o;
        FragmentCoordinator manager = (FragmentCoordinator) this.target;
        // Takes the most recent launch record from the end of the queue, and removes it even if
        // its fragment turns out to be gone. With no record, or no fragment matching who, a
        // warning is logged and the result is dropped. Otherwise the request code, result code and
        // data go to that fragment.
        LaunchedFragment info = (LaunchedFragment) manager.launchedFragments.pollLast();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        final String who = info.who;
        final int requestCode = info.requestCode;
        final HostedFragment fragment = manager.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data);
    }
}
