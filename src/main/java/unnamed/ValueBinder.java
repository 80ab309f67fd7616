/*
 * Binds an untyped binding object to a Serializable key.
 */
package unnamed;

import java.io.Serializable;

public interface ValueBinder {
    void bindValue(Serializable key, Object binding);
}
