/*
 * Called with the outcome of a connection attempt.
 */
package unnamed;

public interface ConnectionReportCallbacks {
    void onConnectionResult(ConnectionOutcome result);
}
