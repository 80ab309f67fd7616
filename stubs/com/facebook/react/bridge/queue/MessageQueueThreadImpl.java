// Stand-in for React Native's MessageQueueThreadImpl: only the members this library calls.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public final class MessageQueueThreadImpl {
    public static final class Companion {
        /** Prepares the thread's Looper if needed and completes the future with it. */
        public static void a(SimpleSettableFuture<Looper> future) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            future.set(Looper.myLooper());
        }
    }
}
