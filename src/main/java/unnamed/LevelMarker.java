package unnamed;

/** A visibility level; a higher rank is more visible, and distinct levels of one rank don't compare. */
public final class LevelMarker {
    public final String name;
    public final int rank;

    public LevelMarker(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
