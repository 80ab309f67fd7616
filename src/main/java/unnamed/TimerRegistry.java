package unnamed;

import android.content.Context;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** The timer managers to reset, and the task lookups of each context. */
public final class TimerRegistry {
    public static final WeakHashMap<Context, ContextTaskLookup> instances = new WeakHashMap<>();
    public final Set<JavaTimerManager> listeners = new CopyOnWriteArraySet<>();
}
