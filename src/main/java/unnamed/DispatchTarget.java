package unnamed;

/** Target of a list dispatch; DispatchRunnable's list constructor takes it but keeps nothing. */
public final class DispatchTarget {
}
