/*
 * Holds an activity, its main component name, two hosts created alongside it, launch options, two
 * feature flags and a surface delegate. loadApp needs delegate to be set first: it has the
 * delegate load the app and only then makes the delegate's root view the activity's content view,
 * so the view exists before it is shown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Hosts a React app in an activity (DispatchRunnable mode 25 sets it up). */
public final class HostActivityDelegate {
    public final Activity activity;
    public final String mainComponentName;
    public final BridgelessHost reactHost = new BridgelessHost();
    public final BridgeHost reactNativeHost = new BridgeHost();
    public Bundle launchOptions;
    public boolean fabricEnabled, wideColorGamutEnabled;
    public SurfaceDelegate delegate;

    public HostActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Bundle composeLaunchOptions() {
        // Returns a fresh Bundle on each call, a copy of launchOptions when they are set, so
        // changing the returned bundle's entries leaves the stored options as they are.
        return launchOptions == null ? new Bundle() : new Bundle(launchOptions);
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public BridgelessHost getReactHost() {
        return reactHost;
    }

    public BridgeHost getReactNativeHost() {
        return reactNativeHost;
    }

    public boolean isFabricEnabled() {
        return fabricEnabled;
    }

    public boolean isWideColorGamutEnabled() {
        return wideColorGamutEnabled;
    }

    public void loadApp(String appKey) {
        delegate.loadApp(appKey);
        activity.setContentView(delegate.rootView);
    }
}
