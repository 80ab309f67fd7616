/*
 * A Serializable holder of one object, set at construction.
 */
package unnamed;

import java.io.Serializable;

public final class KeyedValue implements Serializable {
    public final Object value;

    public KeyedValue(Object value) {
        this.value = value;
    }
}
