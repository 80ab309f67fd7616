// Stand-in for React Native's DevLoadingModule: only the members this library calls.
package com.facebook.react.modules.devloading;

public final class DevLoadingModule {
    public boolean visible;
    public int hideCount;

    public static void b(DevLoadingModule module) {
        module.visible = false;
        module.hideCount++;
    }
}
