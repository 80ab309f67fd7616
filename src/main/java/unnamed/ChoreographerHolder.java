/*
 * Batches callbacks so that at most one Choreographer frame callback is pending at a time. The
 * lock guards the queues and the posted flag, while the callbacks that are due run outside it.
 */
package unnamed;

import android.view.Choreographer;
import android.view.Choreographer.FrameCallback;

import java.util.ArrayDeque;
import java.util.EnumMap;

/** Queues frame callbacks and runs them, queue by queue, on the next frame. Null until initialize(). */
public final class ChoreographerHolder {
    public static ChoreographerHolder instance;
    public final EnumMap<FrameCallbackQueue, ArrayDeque<FrameCallback>> queues = new EnumMap<>(FrameCallbackQueue.class);
    /**
     * True from the first post until doFrame starts, so later posts only add to the queues.
     */
    private boolean framePosted;

    public static synchronized ChoreographerHolder initialize() {
        return instance != null ? instance : (instance = new ChoreographerHolder());
    }

    public synchronized void postFrameCallback(FrameCallbackQueue queue, FrameCallback callback) {
        queues.computeIfAbsent(queue, q -> new ArrayDeque<>()).add(callback);
        if (!framePosted) {
            framePosted = true;
            Choreographer.getInstance().postFrameCallback(this::doFrame);
        }
    }

    private void doFrame(long frameTimeNanos) {
        ArrayDeque<FrameCallback> due = new ArrayDeque<>();
        synchronized (this) {
            framePosted = false;
            // Draining in EnumMap key order runs the queues in FrameCallbackQueue declaration
            // order. Because the flag is reset and the queues are cleared under the lock, a
            // callback posted while others run waits for a newly posted frame.
            queues.values().forEach(q -> { due.addAll(q); q.clear(); });
        }
        due.forEach(c -> c.doFrame(frameTimeNanos));
    }
}
