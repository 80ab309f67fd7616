package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi20 {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }
}
