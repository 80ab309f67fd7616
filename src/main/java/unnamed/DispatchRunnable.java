/*
 * Runs one of many short deferred actions on a single object. The action is picked by the integer
 * `mode`, and the object it works on is the untyped `payload`. Both fields are final and set once
 * by a constructor. The three specialised constructors fix the mode at 3, 23 or 15, and the
 * general constructor takes both values as given. `run()` switches on the mode and casts the
 * payload to the type that case expects, so a mode paired with the wrong payload fails with a
 * ClassCastException when it runs. Modes 0 to 28 have their own case. Any other value reaches the
 * default branch, which writes a PersistedQueue to SharedPreferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.Trace;
import android.provider.FontsContract;
import android.view.View;
import android.view.Window;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.FabricUIManagerBinding;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;

import expo.modules.webview.DomWebView;

import io.github.expo.kolibri.Cleaner;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Runnable that performs one of several deferred actions, selected by {@code mode}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch of `run()`. Values 0 through 28 each have a case, and every other value
     * goes to the persisted-queue branch.
     */
    public final int mode;
    /**
     * The case selected by `mode` decides the type this must have.
     */
    public final Object payload;

    /**
     * Only the list is stored. The target and options arguments are not kept.
     */
    public DispatchRunnable(ArrayList arrayList, DispatchTarget dispatchTarget, DispatchOptions dispatchOptions) {
        this.mode = 3;
        this.payload = arrayList;
    }

    /**
     * Only the runnable is kept. Case 23 lowers the running thread's priority before calling it.
     */
    public DispatchRunnable(PriorityThreadFactory threadFactory, Runnable runnable) {
        this.mode = 23;
        this.payload = runnable;
    }

    /**
     * Fetches the font, builds a Typeface and an EmojiMetadataRepo from it, and hands the repo to
     * the loader's callback. A failure anywhere on that path is caught and passed to the
     * callback's `onFailed`, and cleanUp runs after either outcome.
     */
    private final void loadEmojiFont() {
        FontMetadataLoader loader = (FontMetadataLoader) this.payload;
        // The callback is read under the loader's lock. If none is present at the start, nothing
        // is fetched and cleanUp is not called.
        synchronized (loader.lock) {
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                synchronized (loader.lock) {
                }
            }
            // Any code but OK, including FONT_UNAVAILABLE, throws here and ends in onFailed.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadataRepo;
            // The trace sections nest. `buildTypeface` is outermost, and `createFromFontInfo` is
            // opened and closed inside it. `MetadataRepo.create` is closed on both the success and
            // the failure path before the outer finally closes `buildTypeface`, so every begin has
            // a matching end.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
                Context context = loader.context;
                fontProviderHelper.getClass();
                FontInfo[] fontInfos = {fontInfo};
                Trace.beginSection(TraceUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fontInfos, 0);
                } finally {
                    Trace.endSection();
                }
                // Either a null buffer or a null typeface becomes a RuntimeException. The outer
                // catch turns that into an `onFailed` call.
                MappedByteBuffer buffer = FontFileUtil.mapFile(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, MetadataReader.read(buffer));
                } catch (Throwable createError) {
                    Trace.endSection();
                    throw createError;
                }
                Trace.endSection();
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock. If it has become null since the first
            // check, the built repo is dropped without being delivered.
            synchronized (loader.lock) {
                LoadCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback failedCallback = loader.loadCallback;
                if (failedCallback != null) {
                    failedCallback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        InstanceManager currentManager;
        switch (this.mode) {
            case 0:
                Cleaner.a((Cleaner) this.payload);
                return;
            case 1:
                // Runs the held runnable at most once per assignment. The field is cleared only
                // after a normal return, so if the runnable throws, it stays set.
                PendingRunnableHolder holder = (PendingRunnableHolder) this.payload;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            case 2:
                ScheduledWork.runWork((ScheduledWork) this.payload);
                return;
            case 3:
                ArrayList arrayList = (ArrayList) this.payload;
                if (arrayList.contains(null)) {
                    arrayList.remove(null);
                    throw null;
                }
                return;
            case 4:
                DevLoadingModule.b((DevLoadingModule) this.payload);
                return;
            case 5:
                DevMenuModule.a((DevMenuModule) this.payload);
                return;
            case 6:
                DevSettingsModule.a((DevSettingsModule) this.payload);
                return;
            case 7:
                DeviceEventManagerModule.a((BackButtonHandler) this.payload);
                return;
            case 8:
                DomWebView.a((DomWebView) this.payload);
                return;
            case 9:
                ((DispatchState) this.payload).dispatchScheduled = false;
                return;
            case 10:
                ((PostState) this.payload).posted = false;
                return;
            case 11:
                // This case must run on the UI thread. Otherwise the assertion fails before `done`
                // is set.
                UiStateController controller = (UiStateController) this.payload;
                controller.getClass();
                UiThreadUtil.assertOnUiThread();
                controller.state.done = true;
                return;
            case 12:
                // The flag is set before the choreographer is checked, so repeated runs post at
                // most one frame callback while it stays true. If no choreographer instance
                // exists, the flag still ends up true and illegalState is called with the
                // initialisation message.
                TimerFrameScheduler scheduler = (TimerFrameScheduler) this.payload;
                if (!scheduler.frameCallbackPosted) {
                    scheduler.frameCallbackPosted = true;
                    ChoreographerHolder choreographer = ChoreographerHolder.instance;
                    if (choreographer != null) {
                        choreographer.postFrameCallback(FrameCallbackQueue.TIMERS_EVENTS, scheduler.owner.frameCallback);
                        return;
                    } else {
                        ErrorUtil.illegalState("ReactChoreographer needs to be initialized.");
                        return;
                    }
                }
                return;
            case 13:
                // A new empty ArrayList is passed to `l` after the earlier list has been taken.
                // The loop then passes each Integer from the earlier list to `reportMount`.
                // Nothing is reported when the binding is null or `c` returns true.
                FabricUIManager fabricUIManager = (FabricUIManager) ((ThumbnailAdapter) this.payload).target;
                FabricUIManager.k(fabricUIManager, false);
                List mountedTags = FabricUIManager.i(fabricUIManager);
                FabricUIManager.l(fabricUIManager, new ArrayList());
                FabricUIManagerBinding binding = FabricUIManager.b(fabricUIManager);
                if (binding != null && !FabricUIManager.c(fabricUIManager)) {
                    Iterator mountIterator = mountedTags.iterator();
                    while (mountIterator.hasNext()) {
                        binding.reportMount(((Integer) mountIterator.next()).intValue());
                    }
                    return;
                }
                return;
            case 14:
                loadEmojiFont();
                return;
            case 15:
                // Only managers whose context's task lookup has no active tasks are changed.
                // Managers with active tasks are skipped.
                Iterator timerIterator = ((TimerRegistry) this.payload).listeners.iterator();
                while (timerIterator.hasNext()) {
                    JavaTimerManager javaTimerManager = (JavaTimerManager) timerIterator.next();
                    javaTimerManager.getClass();
                    if (ContextTaskLookup.forContext(javaTimerManager.i).activeTasks.isEmpty()) {
                        javaTimerManager.q.set(false);
                        javaTimerManager.a();
                        javaTimerManager.b();
                    }
                }
                return;
            case 16:
                LooperWorker worker = (LooperWorker) this.payload;
                synchronized (worker) {
                    if (!worker.released) {
                        worker.released = true;
                        synchronized (worker) {
                            if (worker.pending && worker.released) {
                                worker.dispatch(null);
                            }
                        }
                    }
                    synchronized (worker) {
                        worker.released = true;
                        worker.handlerThread.quitSafely();
                    }
                    return;
                }
            case 17:
                LocationUpdateListener locationListener = (LocationUpdateListener) this.payload;
                locationListener.pendingRequest = null;
                locationListener.onLocationChanged((Location) null);
                return;
            case 18:
                ((DeferredCallback) this.payload).fire();
                return;
            case 19:
                MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) this.payload);
                return;
            case 20:
                // The capabilities of the stored network are reread and then a change is notified.
                // A SecurityException is swallowed. If it comes from `getNetworkCapabilities`, the
                // old capabilities stay and no notification is sent.
                NetworkStateMonitor networkMonitor = (NetworkStateMonitor) this.payload;
                try {
                    networkMonitor.capabilities = networkMonitor.connectivityManager.getNetworkCapabilities(networkMonitor.network);
                    networkMonitor.notifyChanged();
                    return;
                } catch (SecurityException unused) {
                    return;
                }
            case 21:
                ((RefreshScheduler) this.payload).refresh();
                return;
            case 22:
                ((NoArgFunction) this.payload).invoke();
                return;
            // Android thread priorities are nice values, so the background priority is lower than
            // the default. A failure to set it is ignored and the task still runs.
            case 23:
                Runnable backgroundTask = (Runnable) this.payload;
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                backgroundTask.run();
                return;
            case 24:
                // Pause is sent whenever no activity is resumed. Stop is sent only when none is
                // started and pause has been sent, so stop never comes before pause. Example:
                // resumed 0 and started 1 sends ON_PAUSE only; resumed 0 and started 0 sends
                // ON_PAUSE then ON_STOP; resumed 1 and started 0 with no earlier pause sends
                // nothing.
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.payload;
                LifecycleStateRegistry registry = tracker.registry;
                int resumedCount = tracker.resumedCount;
                if (resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 25:
                // The component name and launch options are read first. Window settings are
                // applied next: the edge-to-edge flag, and wide colour gamut on API 26 and above
                // when it is enabled. The window steps are skipped if the activity or its window
                // is null.
                HostActivityDelegate activityDelegate = (HostActivityDelegate) this.payload;
                String mainComponentName = activityDelegate.getMainComponentName();
                Bundle bundle = activityDelegate.composeLaunchOptions();
                Activity activity = activityDelegate.activity;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                        if (Build.VERSION.SDK_INT >= 26 && activityDelegate.isWideColorGamutEnabled()) {
                            WindowColorUtil.enableWideColorGamut(window);
                        }
                    }
                }
                // The bridgeless feature flag decides which delegate class is created. Both kinds
                // receive the same launch-options bundle.
                if (CompatSupport.featureFlags.enableBridgelessArchitecture()) {
                    Activity plainActivity = activityDelegate.getPlainActivity();
                    BridgelessHost reactHost = activityDelegate.getReactHost();
                    activityDelegate.delegate = new SurfaceDelegate(plainActivity, reactHost, bundle);
                } else {
                    Activity plainActivity = activityDelegate.getPlainActivity();
                    BridgeHost reactNativeHost = activityDelegate.getReactNativeHost();
                    activityDelegate.isFabricEnabled();
                    activityDelegate.delegate = new BridgeSurfaceDelegate(activityDelegate, plainActivity, reactNativeHost, bundle);
                }
                // A null component name leaves a delegate in place but loads no app.
                if (mainComponentName != null) {
                    activityDelegate.getPlainActivity();
                    activityDelegate.loadApp(mainComponentName);
                    return;
                }
                return;
            case 26:
                SurfaceDelegate surfaceDelegate = (SurfaceDelegate) this.payload;
                // The context is recreated only when a bridge host exists, reports an instance,
                // and returns a non-null instance manager. The host is read again before each use.
                BridgeHost bridgeHost = surfaceDelegate.bridgeHost;
                if (bridgeHost != null && bridgeHost.hasInstance()) {
                    BridgeHost currentHost = surfaceDelegate.bridgeHost;
                    if (currentHost != null) {
                        currentManager = currentHost.getInstanceManager();
                    } else {
                        currentManager = null;
                    }
                    if (currentManager != null) {
                        BridgeHost activeHost = surfaceDelegate.bridgeHost;
                        if (activeHost != null) {
                            InstanceManager instanceManager = activeHost.getInstanceManager();
                            // Recreation requires that initial context creation has already
                            // started. Otherwise the assertion fails with this message.
                            CompatSupport.assertCondition(instanceManager.contextCreationStarted, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                            instanceManager.recreateContext();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ReactInstance reactInstance = (ReactInstance) this.payload;
                Trace.beginSection(TraceUtil.sectionName("initializeEagerTurboModules"));
                TurboModuleManager turboModuleManager = reactInstance.b;
                // Calling `getModule` for each eager name builds that module now. The returned
                // module is discarded, and the trace section spans the whole loop.
                Iterator<String> moduleIterator = turboModuleManager.getEagerInitModuleNames().iterator();
                while (moduleIterator.hasNext()) {
                    turboModuleManager.getModule(moduleIterator.next());
                }
                Trace.endSection();
                return;
            // viewRef may return null; then nothing is done. NO_ID clears the view's id.
            case 28:
                SurfaceRootView rootView = (SurfaceRootView) ((SurfaceViewHolder) this.payload).viewRef.get();
                if (rootView != null) {
                    rootView.removeAllViews();
                    rootView.setId(View.NO_ID);
                    return;
                }
                return;
            default:
                // Each item is appended followed by the separator, so a non-empty result ends with
                // a separator. For example, items "a" and "b" with separator "," store "a,b,", and
                // an empty deque stores "". The deque's monitor is held while iterating, so code
                // that locks the same deque cannot change it mid-write. `commit()` writes
                // synchronously and its boolean result is ignored.
                PersistedQueue queue = (PersistedQueue) this.payload;
                ArrayDeque items = queue.items;
                synchronized (items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        builder.append((String) itemIterator.next());
                        builder.append(queue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
        }
    }

    /**
     * Fixes the mode at 15. The int argument is not stored.
     */
    public DispatchRunnable(TimerRegistry timerRegistry, int i) {
        this.mode = 15;
        this.payload = timerRegistry;
    }

    /**
     * The caller must pass a payload of the type that the chosen mode's case casts to.
     */
    public DispatchRunnable(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }
}
