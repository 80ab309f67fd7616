// Stand-in for React Native's DeviceEventManagerModule: only the members this library calls.
package com.facebook.react.modules.core;

import unnamed.BackButtonHandler;

public final class DeviceEventManagerModule {
    /** Hands a back press JS did not handle to the default handler. */
    public static void a(BackButtonHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }
}
