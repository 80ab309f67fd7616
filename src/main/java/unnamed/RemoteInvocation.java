/*
 * Performs an action that takes a client object and a source object.
 */
package unnamed;

public interface RemoteInvocation {
    void accept(Object client, Object source);
}
