/*
 * Single-method callback with no arguments or result, run on dismissal.
 */
package unnamed;

public interface DismissListener {
    void onDismissed();
}
