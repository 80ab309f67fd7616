package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs its task on its own HandlerThread; a dispatch requested while busy waits as pending. */
public final class LooperWorker {
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final Runnable task;
    public boolean pending;
    public boolean released;

    public LooperWorker(String name, Runnable task) {
        this.handlerThread = new HandlerThread(name);
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.task = task;
    }

    /** Sends the task to the worker thread, then {@code after} when given. */
    public synchronized void dispatch(Runnable after) {
        pending = false;
        handler.post(task);
        if (after != null) {
            handler.post(after);
        }
    }
}
