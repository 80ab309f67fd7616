/*
 * Implemented by anything that exposes a ScopeContext.
 */
package unnamed;

public interface ContextScope {
    ScopeContext getContext();
}
