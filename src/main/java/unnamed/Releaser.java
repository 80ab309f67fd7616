package unnamed;

// Releases into the pool that its owner (a ThumbnailAdapter holding a Pool) holds.
public final class Releaser {
    public final int kind;
    public final ThumbnailAdapter owner;

    public Releaser(int kind, ThumbnailAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
