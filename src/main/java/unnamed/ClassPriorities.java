package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClassPriorities {
    /** Canonical class name to priority; a class not listed has priority 0. */
    public static final Map<String, Integer> priorities = new HashMap<>();

    public static int priorityOf(String canonicalName) {
        Integer priority = priorities.get(canonicalName);
        return priority == null ? 0 : priority;
    }
}
