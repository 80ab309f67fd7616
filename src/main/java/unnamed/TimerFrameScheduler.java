package unnamed;

import com.facebook.react.modules.core.JavaTimerManager;

/** Posts its owner's frame callback at most once (see DispatchRunnable mode 12). */
public final class TimerFrameScheduler {
    public final JavaTimerManager owner;
    public boolean frameCallbackPosted;

    public TimerFrameScheduler(JavaTimerManager owner) {
        this.owner = owner;
    }
}
