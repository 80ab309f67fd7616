/*
 * Pairs a deque of pending permission requests with a fragment store; both start empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class FragmentHost {
    public final ArrayDeque<LaunchedFragmentInfo> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
}
