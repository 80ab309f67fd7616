/*
 * Visibility levels declared from most restrictive to least, so the ordinal order ranks them.
 */
package unnamed;

public enum VisibilityKind {
    PRIVATE,
    INTERNAL,
    PROTECTED,
    PUBLIC
}
