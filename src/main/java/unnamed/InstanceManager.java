package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Creates the bridge's context when the first root view attaches; recreates it on demand. */
public final class InstanceManager {
    public boolean contextCreationStarted;
    public int contextCount;
    public final List<SurfaceRootView> rootViews = new ArrayList<>();

    public synchronized void attach(SurfaceRootView rootView) {
        rootViews.add(rootView);
        if (!contextCreationStarted) {
            contextCreationStarted = true;
            contextCount++;
        }
    }

    public synchronized void recreateContext() {
        contextCount++;
    }
}
