/*
 * Holds the level an AccessLevel with a null level falls back to.
 */
package unnamed;

public final class AccessDefaults {
    public static final LevelMarker defaultLevel = new LevelMarker("public", 2);
}
