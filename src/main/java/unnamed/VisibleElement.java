/*
 * Anything that reports its own visibility as a VisibilityKind.
 */
package unnamed;

public interface VisibleElement {
    VisibilityKind getVisibility();
}
