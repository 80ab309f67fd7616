// Stand-in for React Native's WindowUtilKt: only the members this library calls.
package com.facebook.react.views.view;

import android.app.Activity;
import android.os.Build;

public final class WindowUtilKt {
    public static boolean edgeToEdge;

    /** Edge-to-edge is enforced from API 35 for apps that target 35 or later. */
    public static void updateEdgeToEdgeFeatureFlag(Activity activity) {
        edgeToEdge = Build.VERSION.SDK_INT >= 35 && activity.getApplicationInfo().targetSdkVersion >= 35;
    }
}
