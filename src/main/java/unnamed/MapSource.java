/*
 * Holds a raw Map of entries, set once at construction.
 */
package unnamed;

import java.util.Map;

public final class MapSource {
    public final Map entries;

    public MapSource(Map entries) {
        this.entries = entries;
    }
}
