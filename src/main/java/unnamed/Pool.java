package unnamed;

// A pool of at most maxSize objects.
public class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
