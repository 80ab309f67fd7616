/*
 * Gets notified of state changes, offset changes, attachment and scale changes.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(int state);
    void onOffsetChanged(int offset);
    void onAttach();
    void onScaleChanged(int i, float scaleFactor);
}
