package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds the value attached for each binding; a later attach replaces the value. */
public final class BindingTarget {
    public final Map<Binding, Object> values = new HashMap<>();

    public static void attach(BindingTarget target, Binding binding, Object value) {
        target.values.put(binding, value);
    }
}
