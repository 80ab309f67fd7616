package unnamed;

// A pool of byte arrays of settings.bufferSize, registered with the memory registry.
public final class BytePool extends Pool {
    public final PoolSettings settings;
    public final NoOpStatsTracker tracker;

    public BytePool(MemoryRegistry registry, PoolSettings settings, NoOpStatsTracker tracker) {
        super(settings.size);
        this.settings = settings;
        this.tracker = tracker;
        registry.register(this);
    }

}
