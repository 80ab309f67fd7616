/*
 * Enumerates return kinds; MAP is the only constant.
 */
package unnamed;

public enum ReturnKind {
    MAP
}
