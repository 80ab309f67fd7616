/*
 * Holds the default name, Companion, as a SimpleName constant.
 */
package unnamed;

public final class ReservedNames {
    public static final SimpleName DEFAULT_COMPANION_NAME = new SimpleName("Companion");
}
