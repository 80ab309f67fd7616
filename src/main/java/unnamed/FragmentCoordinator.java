/*
 * Pairs a deque of launched fragments with a fragment store; both start empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FragmentCoordinator {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
