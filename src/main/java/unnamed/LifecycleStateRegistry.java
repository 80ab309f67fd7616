package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the current state of its owner's lifecycle and tells observers of each event. */
public final class LifecycleStateRegistry {
    public final LifecycleSource owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    // Observers may remove themselves while being told; iteration runs over a snapshot.
    public final List<LifecycleStateObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleStateRegistry(LifecycleSource owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleStateObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleStateObserver observer) {
        observers.remove(observer);
    }

    public void handleEvent(LifecycleEvent event) {
        currentState = event.targetState;
        for (LifecycleStateObserver observer : observers) {
            observer.onStateChanged(owner, event);
        }
    }
}
