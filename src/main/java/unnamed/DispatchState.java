/*
 * Holds one mutable flag recording whether a dispatch is already scheduled.
 */
package unnamed;

public final class DispatchState {
    public boolean dispatchScheduled;
}
