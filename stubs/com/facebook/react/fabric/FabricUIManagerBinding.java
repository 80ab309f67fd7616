// Stand-in for React Native's FabricUIManagerBinding: keeps the mount reports it receives.
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public final class FabricUIManagerBinding {
    public final List<Integer> mounts = new ArrayList<>();

    public void reportMount(int surfaceId) {
        mounts.add(surfaceId);
    }
}
