/*
 * Called by LifecycleStateRegistry.handleEvent with the registry's owner and the event.
 */
package unnamed;

public interface LifecycleStateObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
