package unnamed;

import java.util.ArrayList;
import java.util.List;

// The pools to empty when memory runs low.
public final class MemoryRegistry {
    public final List<Pool> pools = new ArrayList<>();

    public void register(Pool pool) {
        pools.add(pool);
    }
}
