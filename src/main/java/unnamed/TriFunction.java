/*
 * A function of three untyped arguments that returns one untyped result.
 */
package unnamed;

public interface TriFunction {
    Object invoke(Object p0, Object p1, Object p2);
}
