/*
 * Gives out a TransportHandle as its transport and takes a handle as its listener.
 */
package unnamed;

public interface TransportHolder {
    TransportHandle getTransport();

    void setListener(TransportHandle handle);
}
