package unnamed;

/** Host of the bridge architecture; its InstanceManager is made on first request. */
public final class BridgeHost {
    public InstanceManager instanceManager;

    public synchronized boolean hasInstance() {
        return instanceManager != null;
    }

    public synchronized InstanceManager getInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new InstanceManager();
        }
        return instanceManager;
    }
}
