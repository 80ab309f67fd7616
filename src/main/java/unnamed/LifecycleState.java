package unnamed;

/** Ordered: a state compares below every state that follows it. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
