/*
 * Starts from one key-element pair in a hash map and looks elements up by key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The elements of a scope, by key. */
public final class ScopeContext {
    public final Map<ContextKey, Object> elements = new HashMap<>();

    public ScopeContext(ContextKey key, Object element) {
        elements.put(key, element);
    }

    public Object get(ContextKey key) {
        // An absent key gives null.
        return elements.get(key);
    }
}
