/*
 * Converts one untyped record object into another untyped object.
 */
package unnamed;

public interface ValueConverter {
    Object convertRecord(Object p0);
}
