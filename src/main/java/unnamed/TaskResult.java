/*
 * Completes once through finish. Listeners queued before completion run outside the lock, and
 * listeners added later run at once on the caller's thread. onSuccessTask chains a new TaskResult
 * that either fails with this one's exception or runs the continuation on the executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// The outcome of an asynchronous call, completed once through its TaskSource.
public final class TaskResult {
    public boolean complete;
    public Object result;
    public Exception exception;
    /**
     * Guarded by this; emptied at completion.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    void finish(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // Copied and cleared under the lock, so listeners run unlocked and can register more
            // without deadlock.
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        run.forEach(Runnable::run);
    }

    void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        // Runs outside the lock, since completion is final and the fields no longer change.
        listener.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task wraps its exception rather than returning a value.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    // After a success, the continuation runs on the executor; a TaskResult it returns is awaited.
    public TaskResult onSuccessTask(Executor executor, TaskContinuation continuation) {
        TaskSource next = new TaskSource();
        whenComplete(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            executor.execute(() -> {
                Object out;
                try {
                    out = continuation.handleResponse(this);
                } catch (RuntimeException e) {
                    next.setException(e);
                    return;
                }
                if (out instanceof TaskResult t) {
                    // Flattens a returned task: next completes with that task's result or
                    // exception, not with the task itself.
                    t.whenComplete(() -> next.task.finish(t.result, t.exception));
                } else {
                    next.setResult(out);
                }
            });
        });
        return next.task;
    }
}
