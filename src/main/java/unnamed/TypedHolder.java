/*
 * Bundles many unrelated callback and adapter roles into one class: the integer type picks the
 * role, and payload holds the object that role works on, as set by the constructors. Each
 * interface method casts payload to the class it needs and delegates to it, so a method is
 * meaningful only on a holder built for its role. Roles include a big-endian byte reader over a
 * ByteBuffer, a ContentInfo wrapper, and descriptor renderers that append declarations to a
 * StringBuilder through a DescriptorPrinter. Others are popup menu and panel callbacks,
 * service-connection tracking in a ConcurrentHashMap, HTTP response forwarding to a network
 * inspector listener, and a script-bundle loader for a ReactInstance. Two static accessors lazily
 * create shared holders of types 0 and 1.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Choreographer;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.Window;

import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;
import com.facebook.react.runtime.ReactInstance;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements every interface at once, but nothing checks type before a method runs. Calling a
 * method meant for another role makes its cast of payload throw ClassCastException, or a
 * NullPointerException if payload was left null.
 */
public class TypedHolder implements ThumbnailLookup, MenuHoverListener, LoaderFactory, AssetFetcherFactory, ValueSource, MenuCallback, ErrorListener, ObjectFactory, ByteReader, DescriptorVisitor, ContentInfoView, PostCallback, PermissionResultCallback, TransformerFactory, ConnectionReportCallbacks, BundleConsumer, HttpResponseCallback, DismissListener, DataFlowStore, JSBundleLoaderDelegate {

    // selects which role this holder plays and how the payload is interpreted
    public final int type;
    /**
     * Not final: its runtime class depends on type, and several constructors build it from their
     * argument rather than storing the argument directly.
     */
    public Object payload;

    /**
     * Generic constructor: the caller must pair type with a payload of the class the matching
     * methods cast to, since nothing here checks the pair.
     */
    public TypedHolder(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Type 23 stores a ContextHelper built from the context, not the context itself.
     */
    public TypedHolder(Context context) {
        this.type = 23;
        this.payload = new ContextHelper(context, 1);
    }
    public TypedHolder (ContentInfo contentInfo) {
        this.type = 11;
        // getClass() serves as a null check, so a null ContentInfo throws here instead of later in
        // getClip or getFlags.
        contentInfo.getClass();
        this.payload = contentInfo;
    }
    /**
     * Type 10 stores an IndexedWrapper around the source, so getValue on this holder returns the
     * wrapper and not the source.
     */
    public TypedHolder(RegistrySource source) {
        this.type = 10;
        this.payload = new IndexedWrapper(7, source);
    }
    /**
     * The order is set on the caller's buffer object itself, so other users of the same buffer see
     * it too. readUnsignedShort below builds values from single bytes and does not depend on it.
     */
    public TypedHolder(ByteBuffer buffer) {
        this.type = 14;
        this.payload = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
    /**
     * getClip, getSource and getFlags only read through to the wrapped ContentInfo and work only
     * on a type 11 holder.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }
    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }
    @Override
    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.payload;
    }
    @Override
    public String toString() {
        // Only type 11 gets the ContentInfoCompat{...} form with the wrapped object's own text;
        // every other type falls back to Object.toString.
        switch (type) {
            case 11:
                StringBuilder sb = new StringBuilder();
                sb.append("ContentInfoCompat{");
                sb.append(this.payload);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
    @Override
    public long skip(long count) {
        ByteBuffer buffer = (ByteBuffer) this.payload;
        // The minimum is taken while still a long, so a huge count such as 1L << 40 is clamped to
        // remaining before the int cast and cannot wrap.
        int num = (int) Math.min(buffer.remaining(), count);
        ((Buffer) buffer).position(buffer.position() + num);
        return num;
    }
    @Override
    public short readUnsignedByte() throws EndOfInputException {
        ByteBuffer buffer = ((ByteBuffer) this.payload);
        if (buffer.remaining() < 1) {
            throw new EndOfInputException();
        } else {
            return (short) (buffer.get() & 0x0FF);
        }
    }
    // reads two bytes as a big-endian unsigned value
    @Override
    public int readUnsignedShort() throws EndOfInputException {
        // The high byte is read first. For bytes 0x12 then 0x34 this gives 0x1200 | 0x34 = 0x1234.
        // If the second read throws, the first byte stays consumed.
        int high = readUnsignedByte() << 8;
            return readUnsignedByte() | high;
    }
    @Override
    public int readInto(int length, byte[] arr) {
        ByteBuffer buffer = ((ByteBuffer) this.payload);
        int count = Math.min(length, buffer.remaining());
        if (count == 0) {
            return -1;
        } else {
            buffer.get(arr, 0, count);
            return count;
        }
    }
    public static final ConfigSpec EMPTY_CONFIG = new ConfigSpec(0, 0, 0, false, false);
    /**
     * Projection with the single DATA column, the file path of each thumbnail row.
     */
    public static final String[] dataProjection = new String[] { MediaStore.Images.Media.DATA };

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The image id is the URI's last path segment; a URI ending in 42 selects rows with
        // image_id 42. It is bound through the ? placeholder instead of being spliced into the SQL
        // text. kind = 1 matches MediaStore.Images.Thumbnails.MINI_KIND.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.payload)
                .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, dataProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    /**
     * Returns payload as-is for any type, whatever object the constructor stored.
     */
    @Override
    public Object getValue() {
        return this.payload;
    }

    @Override
    public Object renderPackageFragment(PackageFragmentDesc fragment, Object data) {
        StringBuilder sb = (StringBuilder) data;
        sb.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.getClass();
        QualifiedName fqName = fragment.fqName;
        sb.append(printer.renderKeyword("package-fragment"));
        RawQualifiedName unsafeName = fqName.unsafeName;
        unsafeName.getClass();
        String rendered = printer.escape(NameRendering.renderFqName(RawQualifiedName.pathSegments(unsafeName)));
        if (rendered.length() > 0) {
            sb.append(" ");
            sb.append(rendered);
        }
        if (printer.options.getDebugMode()) {
            sb.append(" in ");
            printer.renderName(fragment.getContainingDeclaration(), sb, false);
        }
        return Unit.INSTANCE;
    }
    @Override
    public Object renderPackageView(PackageViewDesc packageView, Object data) {
        StringBuilder sb = (StringBuilder) data;
        sb.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.getClass();
        QualifiedName fqName = packageView.fqName;
        sb.append(printer.renderKeyword("package"));
        RawQualifiedName unsafeName = fqName.unsafeName;
        unsafeName.getClass();
        String converted = printer.escape(NameRendering.renderFqName(RawQualifiedName.pathSegments(unsafeName)));
        if (converted.length() > 0) {
            sb.append(" ");
            sb.append(converted);
        }
        if (printer.options.getDebugMode()) {
            sb.append(" in context of ");
            printer.renderName(packageView.module, sb, false);
        }
        return Unit.INSTANCE;
    }
    @Override
    public FlowSource getData() {
        return ((DataFlowStore) this.payload).getData();
    }

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfo findFocusNode(int focus) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Guarded by the synchronized getDefault, so it needs no volatile.
     */
    public static TypedHolder defaultInstance = null;
    /**
     * Volatile so the unlocked first check in getShared never sees a reference to a
     * half-constructed holder.
     */
    public static volatile TypedHolder sharedInstance = null;
    public static final Object lock = new Object();

    /**
     * Builds the payload from type: 1 gets an empty ConcurrentHashMap for connection tracking, 3 a
     * monitor, 4 the calling thread's Choreographer, and 21 an empty list. Any other type,
     * including 0 from getDefault, leaves payload null.
     */
    public TypedHolder(int type)  {
        this.type = type;
        switch(type) {
            case 1:
                this.payload =  new ConcurrentHashMap();
                break;
            case 3:
                // CallbackMonitor is used on API 26 and above and LegacyMonitor below; both
                // receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.payload =  new CallbackMonitor(this);
                } else {
                    this.payload =  new LegacyMonitor(this);
                }
                break;
            case 4:
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread without a Looper, so type 4 must be built on such a thread.
                Choreographer choreographer = Choreographer.getInstance();
                choreographer.getClass();
                this.payload =  choreographer;
                break;
            case 21:
                this.payload =  new ArrayList();
                break;
            default:
                break;
        }
    }

    /**
     * Lazily creates the type 0 holder, whose payload stays null. Class-level synchronization
     * makes concurrent first calls agree on one instance.
     */
    public static synchronized TypedHolder getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new TypedHolder(0);
        }
        return defaultInstance;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from each creating one. Type 1 gives
     * the ConcurrentHashMap that bindConnection and unbindConnection share.
     */
    public static TypedHolder getShared()  {
        if (sharedInstance == null) {
            synchronized (lock) {
                if (sharedInstance == null) {
                    sharedInstance = new TypedHolder(1);
                }
            }
        }
        // The volatile field is read once into a local, so the checked and returned values are the
        // same reference.
        TypedHolder instance = sharedInstance;
        Checks.checkNotNull(instance);
        return instance;
    }

@Override
    public Transformer createTransformer(ChainedTransformer previous) {
        return new ChainedTransformer(previous, 0, (TransformSource) this.payload);
    }

    @Override
    public void postUpdate() {
            // Posts the work to the payload handler instead of running it inline, so it runs later
            // on that handler's thread.
            MainHandler handler = (MainHandler) this.payload;
            handler.post(new HandlerRunnable(handler, 1));
    }

    @Override
    public Object renderClass(ClassDesc klass, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        PrinterOptions options = printer.options;
        // Enum entries skip visibility, type parameters, the primary constructor and supertypes
        // further down.
        boolean enumEntry = klass.getKind() == ClassCategory.ENUM_ENTRY;
        String keyword;
        // With startFromName set, context receivers, annotations, modifiers and the kind keyword
        // are all skipped, and output starts at the name.
        if (!printer.getStartFromName()) {
            List contextReceivers = klass.getContextReceivers();
            contextReceivers.getClass();
            printer.renderContextReceivers(builder, contextReceivers);
            printer.renderAnnotations(builder, klass, null);
            if (!enumEntry) {
                VisibilityType visibility = klass.getVisibility();
                visibility.getClass();
                printer.renderVisibility(visibility, builder);
            }

            // Modality is omitted where the kind already implies it: an abstract interface or a
            // final singleton prints none. An open class prints its modality, and implicitModality
            // lets the printer drop the default.
            if ((klass.getKind() != ClassCategory.INTERFACE || klass.getModality() != ModalityType.ABSTRACT)
                    && (!klass.getKind().isSingleton() || klass.getModality() != ModalityType.FINAL)) {
                ModalityType modality = klass.getModality();
                modality.getClass();
                printer.renderModality(modality, builder, DescriptorPrinter.implicitModality(klass));
            }

            printer.renderMemberModifiers(klass, builder);
            // Each extra modifier prints only when the printer's modifier set includes it and the
            // class actually has that property.
            printer.renderModifier(builder, printer.getModifiers().contains(ModifierKind.INNER) && klass.isInner(), "inner");
            printer.renderModifier(builder, printer.getModifiers().contains(ModifierKind.DATA) && klass.isData(), "data");
            printer.renderModifier(builder, printer.getModifiers().contains(ModifierKind.INLINE) && klass.isInline(), "inline");
            printer.renderModifier(builder, printer.getModifiers().contains(ModifierKind.VALUE) && klass.isValue(), "value");
            printer.renderModifier(builder, printer.getModifiers().contains(ModifierKind.FUN) && klass.isFun(), "fun");
            // The companion check wins over the kind, so a companion prints "companion object"
            // instead of "object".
            if (klass.isCompanionObject()) {
                keyword = "companion object";
            } else {
                // Maps by ClassCategory ordinal, so the cases depend on that enum's declaration
                // order. An unmatched ordinal reports no matching branch and returns null instead
                // of Unit.
                switch (klass.getKind().ordinal()) {
                    case 0:
                        keyword = "class";
                        break;
                    case 1:
                        keyword = "interface";
                        break;
                    case 2:
                        keyword = "enum class";
                        break;
                    case 3:
                        keyword = "enum entry";
                        break;
                    case 4:
                        keyword = "annotation class";
                        break;
                    case 5:
                        keyword = "object";
                        break;
                    default:
                        Branches.noWhenBranchMatched();
                        return null;
                }
            }

            builder.append(printer.renderKeyword(keyword));
        }

        // Non-companion classes print a space and their name. Companions go through the branch
        // below, which may show "companion object of Outer" and then prints the name only when
        // verbose or when it differs from the default companion name.
        if (!DescriptorChecks.isCompanionObject(klass)) {
            if (!printer.getStartFromName()) {
                DescriptorPrinter.renderSpaceIfNeeded(builder);
            }

            printer.renderName(klass, builder, true);
        } else {
            OptionValue companionName = options.renderCompanionObjectName;
            companionName.getClass();
            if ((Boolean) companionName.value) {
                // When startFromName is set the keyword was not emitted above, so it is written
                // here instead.
                if (printer.getStartFromName()) {
                    builder.append("companion object");
                }

                DescriptorPrinter.renderSpaceIfNeeded(builder);
                NamedDeclaration container = klass.getContainingDeclaration();
                if (container != null) {
                    builder.append("of ");
                    SimpleName containerName = container.getName();
                    containerName.getClass();
                    builder.append(printer.renderSimpleName(containerName, false));
                }
            }

            if (printer.getVerbose() || !Equality.areEqual(klass.getName(), ReservedNames.DEFAULT_COMPANION_NAME)) {
                if (!printer.getStartFromName()) {
                    DescriptorPrinter.renderSpaceIfNeeded(builder);
                }

                SimpleName name = klass.getName();
                name.getClass();
                builder.append(printer.renderSimpleName(name, true));
            }
        }

        if (!enumEntry) {
            List typeParameters = klass.getDeclaredTypeParameters();
            typeParameters.getClass();
            printer.renderTypeParameters(typeParameters, builder, false);
            printer.renderCapturedTypeParameters(klass, builder);
            // Singleton kinds such as object never print a primary constructor; other kinds print
            // one only when classWithPrimaryConstructor is on and the class has one.
            if (!klass.getKind().isSingleton()) {
                OptionValue withPrimary = options.classWithPrimaryConstructor;
                withPrimary.getClass();
                if ((Boolean) withPrimary.value) {
                    ConstructorDesc primary = klass.getPrimaryConstructor();
                    if (primary != null) {
                        builder.append(" ");
                        printer.renderAnnotations(builder, primary, null);
                        VisibilityType visibility = primary.getVisibility();
                        visibility.getClass();
                        printer.renderVisibility(visibility, builder);
                        builder.append(printer.renderKeyword("constructor"));
                        List parameters = primary.getValueParameters();
                        parameters.getClass();
                        printer.renderValueParameters(parameters, primary.hasSynthesizedParameterNames(), builder);
                    }
                }
            }

            OptionValue withoutSuperTypes = options.withoutSuperTypes;
            withoutSuperTypes.getClass();
            // Supertypes are skipped when the option asks or the class type is Nothing. They are
            // also left out when the only supertype is Any or Any?, so [Any] prints nothing while
            // [Base, I] prints ": Base, I".
            if (!((Boolean) withoutSuperTypes.value) && !BuiltInTypeChecks.isNothing(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                supertypes.getClass();
                if (!supertypes.isEmpty() && (supertypes.size() != 1 || !BuiltInTypeChecks.isAnyOrNullableAny((TypeRef) supertypes.iterator().next()))) {
                    DescriptorPrinter.renderSpaceIfNeeded(builder);
                    builder.append(": ");
                    Joins.joinTo(supertypes, builder, ", ", null, null, new PrinterLambda(printer, 1), 60);
                }
            }

            // The where clause comes last, after supertypes, and uses the same type parameter list
            // rendered in the header.
            printer.renderWhereSuffix(builder, typeParameters);
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object renderConstructor(ConstructorDesc constructor, Object data) {
        // Primary-ness decides below whether the constructor keyword may be dropped and whether
        // delegation is rendered.
        boolean primary = constructor.isPrimary;
            StringBuilder builder = (StringBuilder) data;
        builder.getClass();
            DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.getClass();
            printer.renderAnnotations(builder, constructor, null);
        PrinterOptions options = printer.options;
        OptionValue option = options.renderDefaultVisibility;
        option.getClass();
        int visibilityRendered = 0;
        // Visibility is attempted unless the default-visibility option is off and the class is
        // sealed. visibilityRendered records whether the printer actually wrote something.
        if ((Boolean) option.value || constructor.getConstructedClass().getModality() != ModalityType.SEALED) {
            VisibilityType visibility = constructor.getVisibility();
            visibility.getClass();
            if (printer.renderVisibility(visibility, builder)) {
                visibilityRendered = 1;
            }
        }

        printer.renderMemberKind(constructor, builder);
        option = options.renderConstructorKeyword;
        option.getClass();
        int keywordRendered = 1;
        // The keyword is dropped only when the option is off, the constructor is primary and no
        // visibility was written. So a plain primary constructor prints none, while "private
        // constructor" keeps it.
        if (!(Boolean) option.value && primary && visibilityRendered == 0) {
            keywordRendered = 0;
        }

        if (keywordRendered != 0) {
            builder.append(printer.renderKeyword("constructor"));
        }

        ClassDesc owner = constructor.getContainingDeclaration();
        owner.getClass();
        option = options.secondaryConstructorsAsPrimary;
        option.getClass();
        // In this mode the class name and the constructor's type parameters follow. The separating
        // space is added only if the keyword was written, so the output never starts with a space.
        if ((Boolean) option.value) {
            if (keywordRendered != 0) {
                builder.append(" ");
            }

            printer.renderName(owner, builder, true);
            printer.renderTypeParameters(constructor.getTypeParameters(), builder, false);
        }

        List parameters = constructor.getValueParameters();
        parameters.getClass();
        printer.renderValueParameters(parameters, constructor.hasSynthesizedParameterNames(), builder);
        option = options.renderConstructorDelegation;
        option.getClass();
        // Secondary constructors get " : this(...)" listing the primary constructor's required
        // parameters. For a primary (a, b = 1, vararg c) only a is required. Nothing is appended
        // when the primary has no required parameters or there is no primary.
        if ((Boolean) option.value && !primary) {
            CallableDesc primaryConstructor = owner.getPrimaryConstructor();
            if (primaryConstructor != null) {
                List primaryParameters = primaryConstructor.getValueParameters();
                primaryParameters.getClass();
                ArrayList required = new ArrayList<>();

                // parameters that have neither a default value nor a vararg type
                for (Object item : primaryParameters) {
                    ValueParamDesc parameter = (ValueParamDesc) item;
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        required.add(item);
                    }
                }

                if (!required.isEmpty()) {
                    builder.append(" : ");
                    builder.append(printer.renderKeyword("this"));
                    builder.append(Joins.joinToString(required, ", ", "(", ")", RendererLambdas.EMPTY_LABEL, 24));
                }
            }
        }

        // The where clause goes at the end only in secondaryConstructorsAsPrimary mode, the same
        // mode that printed the type parameters above.
        option = options.secondaryConstructorsAsPrimary;
        option.getClass();
        if ((Boolean) option.value) {
            printer.renderWhereSuffix(builder, constructor.getTypeParameters());
        }

        return Unit.INSTANCE;
    }

    @Override
    public ModelLoader buildLoader(MultiLoaderFactory factory) {
        AssetManager assets = (AssetManager) this.payload;
        // This holder is passed as the fetcher factory, so fetches go through createFetcher below.
        return new AssetLoader(assets, 0, this);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
            PanelDelegate delegate = (PanelDelegate) this.payload;
        if (menu == menu.getRootMenu()) {
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        PanelDelegate delegate = (PanelDelegate) this.payload;
        MenuModel root = menu.getRootMenu();
        int index = 0;
        boolean subMenu = root != menu;
        if (subMenu) {
            menu = root;
        }
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel;
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }
            panel = panels[index];
            if (panel != null && panel.menu == menu) {
                break;
            }
            index++;
        }
        if (panel != null) {
            // Closing a submenu reports the panel closed with the root menu, then closes the panel
            // with true regardless of allMenusAreClosing. The root case passes the caller's flag
            // instead.
            if (subMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, root);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public void cancelPendingMenuAction(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.payload).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.payload;
        Handler handler = popup.hoverHandler;
        // A null token removes every pending callback and message, so hovering any item cancels
        // all earlier pending submenu opens.
        handler.removeCallbacksAndMessages(null);
        ArrayList showing = popup.showingMenus;
        int size = showing.size();
        int index = 0;
        while (true) {
            // Finds the hovered menu among those showing. If it is not showing, nothing is
            // scheduled.
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu) showing.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The menu shown after the hovered one, or null when the hovered menu is the last one
        // open; both go to the runnable.
        ShownMenu next = index < showing.size() ? (ShownMenu) showing.get(index) : null;
        // short delay before the hovered submenu is opened
        handler.postAtTime(new HoverRunnable(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * For a tracked connection, unbinds the stored map value, which is the object that was handed
     * to bindService. The finally drops the map entry even if unbindService throws something not
     * caught here. Untracked connections, SupervisorConnection ones included, are unbound
     * directly. The caught exception types, which the comments treat as already unbound, are
     * swallowed in both paths.
     */
    public void unbindConnection(Context context, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.payload;
        if (!(connection instanceof SupervisorConnection) && connections.containsKey(connection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) connections.get(connection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // already unbound
                }
            } finally {
                connections.remove(connection);
            }
            return;
        }

        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // already unbound
        }
    }

    /**
     * Explicit intents aimed at a package flagged FLAG_STOPPED are refused with a warning and
     * false, without binding. An unknown package or an implicit intent, whose component is null,
     * skips the check and binds.
     */
    public boolean bindConnection(Context context, String caller, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) this.payload;
        ComponentName component = intent.getComponent();
        stoppedCheck: {
            if (component != null) {
                String packageName = component.getPackageName();
                try {
                    if ((ContextWrappers.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                        break stoppedCheck;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break stoppedCheck;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(connection instanceof SupervisorConnection)) {
            // Keyed and valued by the connection. putIfAbsent keeps any earlier entry, so the
            // warning fires when an equal but distinct connection was already registered.
            // Re-registering the same instance stays silent.
            ServiceConnection previous = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if (previous != null && connection != previous) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, caller,
                        intent.getAction()));
            }
            try {
                // The executor overload is used only on API 29+ with a non-null executor;
                // otherwise the flags overload runs.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // On a throw or a false result the two-argument remove drops the entry only while
                // it still maps to a value equal to this connection.
                connections.remove(connection, connection);
                throw e;
            }
            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            // SupervisorConnection instances bind the same way but are never added to the tracking
            // map.
            bound = Build.VERSION.SDK_INT >= 29 && executor != null
                    ? context.bindService(intent, flags, executor, connection) : context.bindService(intent, connection, flags);
        }
        return bound;
    }

    @Override
    public void onRequestFailed(HttpCall call, IOException error) {
        // Failures of canceled calls are not reported; others pass the IOException message, which
        // may be null, to the listener.
        if (!call.canceled) {
            ((InspectorNetworkRequestListener) this.payload).onError(error.getMessage());
        }
    }

    @Override
    public void streamResponse(HttpCall call, HttpResponse response) {
        InspectorNetworkRequestListener listener = (InspectorNetworkRequestListener) this.payload;
        HeaderList headers = response.headers;
        HashMap<String, String> headerMap = new HashMap<>();
        // A case-insensitive TreeSet keeps each header name once however its case varies, and
        // sorts the names. Each gets a single map entry holding the value headers.get returns for
        // it.
        TreeSet names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        int count = headers.size();

        for (int index = 0; index < count; ++index) {
            names.add(headers.name(index));
        }

        Set nameView = Collections.unmodifiableSet(names);
        nameView.getClass();

        for (String name : (Set<String>) nameView) {
            headerMap.put(name, headers.get(name));
        }

        listener.onHeaders(response.code, headerMap);

        ResponseContent body = response.body;
        try {
            try {
                if (body != null) {
                    InputStream stream = body.byteStream();
                    // Reads 8192 bytes at a time, and each chunk is decoded and forwarded as its
                    // own string.
                    byte[] buffer = new byte[8192];
                    try {
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }

                            listener.onData(new String(buffer, 0, read, TextCharsets.DEFAULT_CHARSET));
                        }
                    } catch (Throwable failure) {
                        // On a read or listener failure the stream is closed with the failure
                        // attached before rethrowing.
                        Closeables.closeFinally(stream, failure);
                        throw failure;
                    }
                    stream.close();
                }

                // Completion is sent after the whole body is read and its stream closed, or at
                // once when there is no body.
                listener.onCompletion();
            } catch (Throwable failure) {
                Closeables.closeFinally(body, failure);
                throw failure;
            }
            // The success path closes the body too, so it is closed once on every path.
            Closeables.closeFinally(body, null);
        } catch (IOException e) {
            listener.onError(e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(Object result) {
        // Turns the result map into a permissions array and a parallel grant array.
        Map grants = (Map) result;
        FragmentHost host = (FragmentHost) this.payload;
        String[] permissions = (String[]) grants.keySet().toArray(new String[0]);
        ArrayList granted = new ArrayList(grants.values());
        int[] grantResults = new int[granted.size()];

        for(int index = 0; index < granted.size(); ++index) {
            // true maps to PERMISSION_GRANTED and false to PERMISSION_DENIED. The
            // order matches the permissions array because keySet and values of one unchanged map
            // iterate alike.
            grantResults[index] = ((Boolean)granted.get(index)) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }

        // Takes the first queued request. An empty queue or a fragment that is no longer active
        // only logs a warning.
        LaunchedFragmentInfo request = (LaunchedFragmentInfo)host.pendingPermissionRequests.pollFirst();
        if (request == null) {
                Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String fragmentWho = request.fragmentWho;
            if (host.fragmentStore.findActiveFragment(fragmentWho) == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentWho);
            }

        }
    }

    @Override
    public Object renderReceiverParameter(ReceiverParamDesc receiver, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        builder.append(receiver.getName());
        return Unit.INSTANCE;
    }

    @Override
    public Object renderValueParameter(ValueParamDesc parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter)this.payload;
        printer.renderValueParameter(parameter, true, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public void loadScriptFromAssets(AssetManager manager, String assetUrl, boolean loadSynchronously) {
        manager.getClass();
        assetUrl.getClass();
            ReactInstance instance = (ReactInstance) this.payload;
        instance.a.b.set(assetUrl);
        ReactInstance.a(instance, manager, assetUrl);
    }

    @Override
    public void loadScriptFromFile(String fileName, String sourceUrl, boolean loadSynchronously) {
        fileName.getClass();
        sourceUrl.getClass();
        ReactInstance instance = (ReactInstance) this.payload;
        instance.a.b.set(sourceUrl);
        ReactInstance.b(instance, fileName, sourceUrl);
    }

    @Override
    public void loadSplitBundleFromFile(String fileName, String sourceUrl) {
        fileName.getClass();
        sourceUrl.getClass();
        ReactInstance.b((ReactInstance) this.payload, fileName, sourceUrl);
    }

    @Override
    public void setSourceURLs(String deviceUrl, String remoteUrl) {
        deviceUrl.getClass();
        remoteUrl.getClass();
        ((ReactInstance) this.payload).a.b.set(deviceUrl);
    }

    @Override
    public AssetFetcher createFetcher(AssetManager assets, String path) {
        return new PathAssetFetcher(assets, path, 1);
    }

    /**
     * Writes the modifiers and the fun keyword with any type parameters and extension receiver,
     * then the name and value parameters. The return type and where clause follow. With
     * startFromName set, everything before the name is skipped.
     */
    public void renderFunction(FunctionDesc function, StringBuilder builder) {
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        PrinterOptions options = printer.options;
        OptionValue option;

        if (!printer.getStartFromName()) {
            option = options.startFromDeclarationKeyword;
            option.getClass();
            // startFromDeclarationKeyword skips annotations and modifiers but still writes the fun
            // keyword and what follows.
            if (!((Boolean) option.value)) {
                List contextReceivers = function.getContextReceiverParameters();
                contextReceivers.getClass();
                printer.renderContextReceivers(builder, contextReceivers);
                printer.renderAnnotations(builder, function, null);
                VisibilityType visibility = function.getVisibility();
                visibility.getClass();
                printer.renderVisibility(visibility, builder);
                printer.renderModalityForCallable(function, builder);
                option = options.includeAdditionalModifiers;
                option.getClass();
                if((Boolean)option.value) {
                    printer.renderMemberModifiers(function, builder);
                }
                printer.renderOverride(function, builder);

                option = options.includeAdditionalModifiers;
                option.getClass();
                if ((Boolean)option.value) {
                    // "operator" is shown unless an overridden function already declares it
                    boolean operator = false;
                    // When some overridden function is also an operator, the flag takes
                    // alwaysRenderModifiers' value. That option set to true forces operator to
                    // appear even when the overridden one has it. infix below follows the same
                    // rule.
                    if (function.isOperator()) {
                        Collection overridden = function.getOverriddenDescriptors();
                        overridden.getClass();
                        operator = true;
                        for (Object item : overridden) {
                            if (((FunctionDesc) item).isOperator()) {
                                OptionValue alwaysRender = options.alwaysRenderModifiers;
                                alwaysRender.getClass();
                                operator = (Boolean) alwaysRender.value;
                                break;
                            }
                        }
                    }

                    // "infix" is shown unless an overridden function already declares it
                    boolean infix = false;
                    if (function.isInfix()) {
                        Collection overridden = function.getOverriddenDescriptors();
                        overridden.getClass();
                        infix = true;
                        for (Object item : overridden) {
                            if (((FunctionDesc) item).isInfix()) {
                                OptionValue alwaysRender = options.alwaysRenderModifiers;
                                alwaysRender.getClass();
                                infix = (Boolean) alwaysRender.value;
                                break;
                            }
                        }
                    }

                    printer.renderModifier(builder, function.isTailrec(), "tailrec");
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                    printer.renderModifier(builder, function.isInline(), "inline");
                    printer.renderModifier(builder, infix, "infix");
                    printer.renderModifier(builder, operator, "operator");
                } else {
                    // Without additional modifiers, suspend is the only modifier written.
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                }

                printer.renderMemberKind(function, builder);
                // Verbose output adds inline comment markers for the two hidden-function states.
                if (printer.getVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }

                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }

            builder.append(printer.renderKeyword("fun"));
            builder.append(" ");
            List typeParameters = function.getTypeParameters();
            typeParameters.getClass();
            printer.renderTypeParameters(typeParameters, builder, true);
            ReceiverParamDesc receiver = function.getExtensionReceiver();
            // An extension receiver prints as its annotations plus "ReceiverType." just before the
            // name.
            if (receiver != null) {
                printer.renderAnnotations(builder, receiver, AnnotationUseSite.RECEIVER);
                TypeRef receiverType = receiver.getType();
                receiverType.getClass();
                builder.append(printer.renderForReceiver(receiverType));
                builder.append(".");
            }
        }

        printer.renderName(function, builder, true);
        List parameters = function.getValueParameters();
        parameters.getClass();
        printer.renderValueParameters(parameters, function.hasSynthesizedParameterNames(), builder);
        printer.renderReceiverAfterName(function, builder);
        TypeRef returnType = function.getReturnType();
        option = options.withoutReturnType;
        option.getClass();
        // withoutReturnType drops the return type entirely. Otherwise, with unitReturnType off and
        // a known type, a Unit return is omitted. With unitReturnType on, or a null type, ": Type"
        // is always written, and a null type shows as [NULL]. For fun f(): Unit, off gives no
        // suffix and on gives ": Unit".
        if (!((Boolean)option.value)) {
            option = options.unitReturnType;
            option.getClass();
            if (!((Boolean)option.value) && returnType != null) {
                if (!BuiltInTypeChecks.isConstructedFromClass(returnType, BuiltInNames.UNIT)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
            }
        }

        List whereTypeParameters = function.getTypeParameters();
        whereTypeParameters.getClass();
        printer.renderWhereSuffix(builder, whereTypeParameters);
    }
    @Override
    public Object renderFunctionObject(FunctionDesc function, Object data) {
        this.renderFunction(function, (StringBuilder) data);
        return Unit.INSTANCE;
    }
    /**
     * Picks the output by policy ordinal. 0 writes the accessor's modifiers, then "getter for " or
     * "setter for ", then the whole property. 1 renders the accessor like a function, 2 writes
     * nothing, and any other value reports no matching branch. The mapping depends on the
     * declaration order of AccessorRenderingPolicy.
     */
    public void renderAccessor(AccessorDesc accessor, StringBuilder builder, String kind) {
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        OptionValue policy = printer.options.accessorRenderingPolicy;
        policy.getClass();
        int ordinal = ((AccessorRenderingPolicy) policy.value).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Branches.noWhenBranchMatched();
                }
            } else {
                this.renderFunction(accessor, builder);
            }
        } else {
            printer.renderMemberModifiers(accessor, builder);
            builder.append(kind.concat(" for "));
            PropertyDesc property = accessor.getCorrespondingProperty();
            property.getClass();
            DescriptorPrinter.renderProperty(printer, property, builder);
        }
    }
    @Override
    public Object renderTypeAlias(TypeAliasDesc alias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.getClass();
        printer.renderAnnotations(builder, alias, null);
        VisibilityType visibility = alias.visibility;
        visibility.getClass();
        printer.renderVisibility(visibility, builder);
        printer.renderMemberModifiers(alias, builder);
        builder.append(printer.renderKeyword("typealias"));
        builder.append(" ");
        printer.renderName(alias, builder, true);
        printer.renderTypeParameters(alias.getDeclaredTypeParameters(), builder, false);
        printer.renderCapturedTypeParameters(alias, builder);
        builder.append(" = ").append(printer.renderType(alias.getUnderlyingType()));
        return Unit.INSTANCE;
    }
    @Override
    public Object renderTypeParameter(TypeParamDesc typeParameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.renderTypeParameter(typeParameter, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public Object renderModule(ModuleDesc module, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        DescriptorPrinter printer = (DescriptorPrinter) this.payload;
        printer.renderName(module, builder, true);
        return Unit.INSTANCE;
    }
    @Override
    public Object renderProperty(PropertyNode property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        property.getClass();
        builder.getClass();
        DescriptorPrinter.renderProperty((DescriptorPrinter) this.payload, property, builder);
        return Unit.INSTANCE;
    }
    @Override
    public Object create() {
        ComponentSpec spec = (ComponentSpec)this.payload;
        ComponentSource source = spec.source;
        ComponentSettings settings = spec.settings;
        return new ComponentInstance(source, settings);
    }

    @Override
    public Object updateData(Function2 block, SuspendContinuation continuation) {
        DataFlowStore store = (DataFlowStore)this.payload;
        TransformAdapter adapter = new TransformAdapter(block,  null  ,  0);
        return store.updateData(adapter, continuation);
    }

    @Override
    public void resolvePromise(Bundle bundle) {
            BundlePromise promise = (BundlePromise) this.payload;
        promise.resolve(bundle);
    }

    @Override
    public void onFailure(Exception error) {
        // Type 17 posts a runnable carrying the error onto the main handler. Any other type
        // resumes the task with null, and the exception itself is not passed on.
        switch (type) {
            case 17 -> {
                Handler handler = (MainHandler) this.payload;
                handler.post(new IndexedRunnable(handler, 10, error));
            }
            default -> {
                ResumableTask task = (ResumableTask) this.payload;
                task.resumeWith(null);
            }
        }
    }

    @Override
    public void onConnectionResult(ConnectionOutcome result) {
            // Status code 0 counts as success. Any other code goes to the failure listener, and
            // only when one is registered.
            boolean success = result.statusCode == 0;
            com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.payload;
        if (success) {
            client.l(null, client.w);
        } else {
            FailedListenerHolder holder = client.o;
            if (holder != null) {
                ((FailureHandler) holder.listener).onConnectionFailed(result);
            }

        }
    }

    @Override
    public Object renderGetter(GetterDesc getter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        this.renderAccessor(getter, builder, "getter");
        return Unit.INSTANCE;
    }
    @Override
    public Object renderSetter(SetterDesc setter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.getClass();
        this.renderAccessor(setter, builder, "setter");
        return Unit.INSTANCE;
    }
}
