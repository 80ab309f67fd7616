package unnamed;

import java.util.Map;

// A Map.Entry whose setValue writes through to its map.
public interface MutableMapEntry extends Map.Entry {
}
