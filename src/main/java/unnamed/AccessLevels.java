package unnamed;

public final class AccessLevels {
    /** Less visible first; null when the two levels can't be compared. */
    public static Integer compare(AccessLevel a, AccessLevel b) {
        LevelMarker x = a.level != null ? a.level : AccessDefaults.defaultLevel;
        LevelMarker y = b.level != null ? b.level : AccessDefaults.defaultLevel;
        if (x == y) {
            return 0;
        }
        return x.rank == y.rank ? null : Values.compare(x.rank, y.rank);
    }
}
