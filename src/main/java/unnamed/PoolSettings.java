package unnamed;

// size: how many buffers a pool keeps; bufferSize: the bytes of each.
public final class PoolSettings {
    public final int size;
    public final int bufferSize;

    public PoolSettings(int size, int bufferSize) {
        this.size = size;
        this.bufferSize = bufferSize;
    }
}
