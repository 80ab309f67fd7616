/*
 * A callback run with no arguments and no result.
 */
package unnamed;

public interface NoArgFunction {
    void invoke();
}
