/*
 * Asks the platform to render the given window in wide color gamut mode.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.view.Window;

public final class WindowColorUtil {
    public static void enableWideColorGamut(Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
    }
}
