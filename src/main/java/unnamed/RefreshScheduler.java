package unnamed;

import android.os.Handler;

/** Runs its refresh action, then schedules the next refresh after intervalMs (none when 0). */
public final class RefreshScheduler {
    public final Handler handler;
    public final long intervalMs;
    public final Runnable action;
    public int refreshes;

    public RefreshScheduler(Handler handler, long intervalMs, Runnable action) {
        this.handler = handler;
        this.intervalMs = intervalMs;
        this.action = action;
    }

    public void refresh() {
        refreshes++;
        action.run();
        if (intervalMs > 0) {
            handler.postDelayed(new DispatchRunnable(21, this), intervalMs);
        }
    }
}
