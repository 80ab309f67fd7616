/*
 * Holds a single untyped listener reference fixed at construction.
 */
package unnamed;

public final class FailedListenerHolder {
    public final Object listener;

    public FailedListenerHolder(Object listener) {
        this.listener = listener;
    }
}
