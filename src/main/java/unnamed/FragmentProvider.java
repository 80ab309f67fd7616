package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FragmentProvider {
    public final ArrayList<PackageFragment> fragments = new ArrayList<>();

    /** Adds to out, in order, the fragments of the given package. */
    public void collectFragments(QualifiedName packageName, Collection out) {
        for (PackageFragment fragment : fragments) {
            if (Values.areEqual(fragment.packageName, packageName)) {
                out.add(fragment);
            }
        }
    }
}
