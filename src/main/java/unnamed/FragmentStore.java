package unnamed;

import java.util.LinkedHashMap;

/** The active fragments of a host by `who` key; findByWho also searches their children. */
public final class FragmentStore {
    public final LinkedHashMap<String, HostedFragment> active = new LinkedHashMap<>();

    public HostedFragment findActiveFragment(String who) {
        return active.get(who);
    }

    public HostedFragment findByWho(String who) {
        for (HostedFragment fragment : active.values()) {
            HostedFragment found = fragment.findByWho(who);
            if (found != null) return found;
        }
        return null;
    }
}
