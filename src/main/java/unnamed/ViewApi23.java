/*
 * Wraps a view's root window insets in an InsetsWrapper and passes null through when the platform
 * returns none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi23 {
    public static InsetsWrapper getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsWrapper.fromPlatform(view, insets);
    }
}
