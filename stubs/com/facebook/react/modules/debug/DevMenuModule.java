// Stand-in for React Native's DevMenuModule: only the members this library calls.
package com.facebook.react.modules.debug;

public final class DevMenuModule {
    public int shownCount;

    public static void a(DevMenuModule module) {
        module.shownCount++;
    }
}
