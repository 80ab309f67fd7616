package unnamed;

/** A declaration's visibility; a null level stands for AccessDefaults.defaultLevel. */
public final class AccessLevel {
    public final LevelMarker level;

    public AccessLevel(LevelMarker level) {
        this.level = level;
    }
}
