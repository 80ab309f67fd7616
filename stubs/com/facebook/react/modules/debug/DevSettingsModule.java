// Stand-in for React Native's DevSettingsModule: only the members this library calls.
package com.facebook.react.modules.debug;

public final class DevSettingsModule {
    public int reloadCount;

    public static void a(DevSettingsModule module) {
        module.reloadCount++;
    }
}
