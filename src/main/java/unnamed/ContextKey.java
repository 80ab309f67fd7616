package unnamed;

/** Key of one element of a ScopeContext; compared by identity. */
public final class ContextKey {
    public static final ContextKey jobKey = new ContextKey();
}
