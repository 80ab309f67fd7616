package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The bridge delegate of a HostActivityDelegate: its root views follow the owner's Fabric setting. */
public final class BridgeSurfaceDelegate extends SurfaceDelegate {
    public final HostActivityDelegate owner;

    public BridgeSurfaceDelegate(HostActivityDelegate owner, Activity activity, BridgeHost bridgeHost, Bundle launchOptions) {
        super(activity, bridgeHost, launchOptions);
        this.owner = owner;
    }

    @Override
    protected SurfaceRootView createRootView() {
        SurfaceRootView view = super.createRootView();
        view.fabric = owner.isFabricEnabled();
        return view;
    }
}
