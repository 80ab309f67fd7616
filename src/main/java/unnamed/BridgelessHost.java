package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Host of the bridgeless architecture: keeps the surfaces started on it. */
public final class BridgelessHost {
    public final List<SurfaceRootView> surfaces = new ArrayList<>();
}
