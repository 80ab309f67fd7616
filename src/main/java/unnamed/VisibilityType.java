/*
 * Visibility levels declared from PUBLIC down to PRIVATE, the reverse order of VisibilityKind.
 */
package unnamed;

public enum VisibilityType {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
