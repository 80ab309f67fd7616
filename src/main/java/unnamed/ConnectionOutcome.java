/*
 * Holds a connection attempt's status code, fixed at construction.
 */
package unnamed;

public final class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}
