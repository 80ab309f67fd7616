/*
 * Single-method callback handed a ConnectionOutcome when a connection fails.
 */
package unnamed;

public interface FailureHandler {
    void onConnectionFailed(ConnectionOutcome result);
}
