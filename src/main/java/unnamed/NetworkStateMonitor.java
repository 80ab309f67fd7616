/*
 * notifyChanged hands the stored capabilities, null until something assigns them, to each listener
 * in the order added; nothing here queries the connectivity manager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Keeps a network's last known capabilities and tells its listeners when they are refreshed. */
public final class NetworkStateMonitor {
    public final ConnectivityManager connectivityManager;
    public final Network network;
    public NetworkCapabilities capabilities;
    public final ArrayList<Consumer<NetworkCapabilities>> listeners = new ArrayList<>();

    public NetworkStateMonitor(ConnectivityManager connectivityManager, Network network) {
        this.connectivityManager = connectivityManager;
        this.network = network;
    }

    public void notifyChanged() {
        // A listener that adds or removes listeners during this loop can cause
        // ConcurrentModificationException.
        for (Consumer<NetworkCapabilities> listener : listeners) {
            listener.accept(capabilities);
        }
    }
}
