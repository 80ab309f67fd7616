/*
 * Ties the job found under `ContextKey.jobKey` in the scope context to a lifecycle registry,
 * cancelling it once the registry reaches DESTROYED. That can happen at construction, if the
 * lifecycle is already destroyed, or later in `onStateChanged`, which also unregisters the
 * observer.
 */
package unnamed;

public final class LifecycleCoroutineScope implements LifecycleStateObserver, ContextScope {
    public final LifecycleStateRegistry lifecycle;
    public final ScopeContext context;

    public LifecycleCoroutineScope(LifecycleStateRegistry registry, ScopeContext scopeContext) {
        scopeContext.getClass();
        this.lifecycle = registry;
        this.context = scopeContext;
        // A scope created on an already destroyed lifecycle cancels its job immediately. This
        // constructor does not add itself as an observer.
        if (registry.currentState == LifecycleState.DESTROYED) {
            CancellableJob job = (CancellableJob) scopeContext.get(ContextKey.jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final ScopeContext getContext() {
        return this.context;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        LifecycleStateRegistry registry = this.lifecycle;
        // The event argument is ignored and only the registry's current state is checked.
        // `compareTo <= 0` matches DESTROYED and any state ordered before it.
        if (registry.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            registry.removeObserver(this);
            ContextKey key = ContextKey.jobKey;
            CancellableJob job = (CancellableJob) this.context.get(key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
