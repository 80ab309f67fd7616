/*
 * Three accessor rendering modes for callers to choose between.
 */
package unnamed;

public enum AccessorRenderingPolicy {
    PRETTY, DEBUG, NONE
}
