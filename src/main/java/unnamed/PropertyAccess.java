package unnamed;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/** Reads a delegated property: the delegate's value, computed on first read. */
public final class PropertyAccess {
    public static Object getValue(Lazy delegate, KProperty property) {
        return delegate.getValue();
    }
}
