// Stand-in for React Native's UiThreadUtil: only the members this library calls.
package com.facebook.react.bridge;

import android.os.Looper;

public final class UiThreadUtil {
    public static void assertOnUiThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new AssertionError("Must be called on the UI thread, not " + Thread.currentThread().getName());
        }
    }
}
