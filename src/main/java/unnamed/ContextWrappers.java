/*
 * Wraps a Context; the static of method just calls the constructor, so each call gives a new
 * wrapper.
 */
package unnamed;

import android.content.Context;

public final class ContextWrappers {
    public final Context context;

    public ContextWrappers(Context context) {
        this.context = context;
    }

    public static ContextWrappers of(Context context) {
        return new ContextWrappers(context);
    }
}
