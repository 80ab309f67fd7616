// Stand-in for React Native's JavaTimerManager: only the members this library calls.
package com.facebook.react.modules.core;

import android.content.Context;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaTimerManager {
    public final Context i;
    /** Paused. */
    public final AtomicBoolean q = new AtomicBoolean(true);
    public boolean frameScheduled, idleScheduled;
    public int frames;
    public final Choreographer.FrameCallback frameCallback = t -> frames++;

    public JavaTimerManager(Context context) {
        this.i = context;
    }

    /** Schedules the frame callback unless paused. */
    public void a() {
        frameScheduled |= !q.get();
    }

    /** Schedules the idle callback unless paused. */
    public void b() {
        idleScheduled |= !q.get();
    }
}
