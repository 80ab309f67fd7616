/*
 * Receives the outcome delivered for an activity result as an untyped object.
 */
package unnamed;

public interface ResultCallback {
    void onActivityResultDelivered(Object outcome);
}
