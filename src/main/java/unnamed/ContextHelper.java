/*
 * Pairs a Context with an int of flags; both are fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHelper {
    public final Context context;
    public final int flags;

    public ContextHelper(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}
