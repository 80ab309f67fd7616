package unnamed;

/** Options of a list dispatch; DispatchRunnable's list constructor takes them but keeps nothing. */
public final class DispatchOptions {
}
