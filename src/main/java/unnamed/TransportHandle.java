/*
 * An empty final class that TransportHolder hands out and accepts as a listener.
 */
package unnamed;

public final class TransportHandle {
}
