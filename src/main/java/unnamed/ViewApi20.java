package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi20 {
    /** The view's own handling of the insets, not its listener's (which may be the caller). */
    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
