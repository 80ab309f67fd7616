/*
 * Given a view and wrapped insets, returns wrapped insets for it.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
