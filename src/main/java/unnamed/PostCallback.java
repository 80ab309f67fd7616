/*
 * A callback invoked to post an update; it takes and returns nothing.
 */
package unnamed;

public interface PostCallback {
    void postUpdate();
}
