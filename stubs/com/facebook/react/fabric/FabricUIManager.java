// Stand-in for React Native's FabricUIManager: only the members this library calls.
package com.facebook.react.fabric;

import java.util.ArrayList;
import java.util.List;

public final class FabricUIManager {
    public boolean mountNotificationScheduled;
    public List<Integer> mountedTags = new ArrayList<>();
    public FabricUIManagerBinding binding;
    public boolean destroyed;

    public static void k(FabricUIManager manager, boolean scheduled) {
        manager.mountNotificationScheduled = scheduled;
    }

    public static List<Integer> i(FabricUIManager manager) {
        return manager.mountedTags;
    }

    public static void l(FabricUIManager manager, List<Integer> tags) {
        manager.mountedTags = tags;
    }

    public static FabricUIManagerBinding b(FabricUIManager manager) {
        return manager.binding;
    }

    public static boolean c(FabricUIManager manager) {
        return manager.destroyed;
    }
}
