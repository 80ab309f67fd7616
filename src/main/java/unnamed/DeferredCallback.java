package unnamed;

/** A callback held back until fired; it runs at most once. */
public final class DeferredCallback {
    public final Runnable callback;
    public boolean fired;

    public DeferredCallback(Runnable callback) {
        this.callback = callback;
    }

    public void fire() {
        if (!fired) {
            fired = true;
            callback.run();
        }
    }
}
