package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The active task ids of one context; one lookup per context, kept in TimerRegistry.instances. */
public final class ContextTaskLookup {
    public final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();

    public static ContextTaskLookup forContext(Context context) {
        synchronized (TimerRegistry.instances) {
            return TimerRegistry.instances.computeIfAbsent(context, c -> new ContextTaskLookup());
        }
    }
}
