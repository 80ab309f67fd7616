/*
 * Holds exactly one host, set by whichever public constructor is used. Each loadApp call builds a
 * fresh root view and hands it to that host.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Loads an app into a root view through a bridgeless host or else a bridge host. */
public class SurfaceDelegate {
    public final Activity activity;
    public final BridgelessHost reactHost;
    public final BridgeHost bridgeHost;
    public final Bundle launchOptions;
    public SurfaceRootView rootView;

    public SurfaceDelegate(Activity activity, BridgelessHost reactHost, Bundle launchOptions) {
        this(activity, reactHost, null, launchOptions);
    }

    public SurfaceDelegate(Activity activity, BridgeHost bridgeHost, Bundle launchOptions) {
        this(activity, null, bridgeHost, launchOptions);
    }

    /**
     * The other host is left null; loadApp tests reactHost to choose the path.
     */
    private SurfaceDelegate(Activity activity, BridgelessHost reactHost, BridgeHost bridgeHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
        this.bridgeHost = bridgeHost;
        this.launchOptions = launchOptions;
    }

    /**
     * Can be overridden so subclasses supply a different root view; loadApp calls it every time.
     */
    protected SurfaceRootView createRootView() {
        return new SurfaceRootView(activity);
    }

    public void loadApp(String appKey) {
        rootView = createRootView();
        rootView.appKey = appKey;
        // The key and options are set before attaching, so the host sees them when it takes the
        // view.
        rootView.launchOptions = launchOptions;
        if (reactHost != null) {
            reactHost.surfaces.add(rootView);
        } else {
            bridgeHost.getInstanceManager().attach(rootView);
        }
    }
}
