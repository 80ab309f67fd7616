/*
 * A tree of fragments keyed by who; findByWho searches depth first, this node before its children
 * in list order, and stops at the first match. onActivityResult only stores the three values,
 * replacing any earlier result.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** A fragment, its key and children; keeps the last result delivered. */
public class HostedFragment {
    public final String who;
    public final ArrayList<HostedFragment> children = new ArrayList<>();
    public int requestCode;
    public int resultCode;
    public Intent data;

    public HostedFragment(String who) {
        this.who = who;
    }

    public HostedFragment findByWho(String key) {
        HostedFragment found = who.equals(key) ? this : null;
        for (int i = 0; found == null && i < children.size(); i++) found = children.get(i).findByWho(key);
        return found;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
