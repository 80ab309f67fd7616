/*
 * Wraps one platform WindowInsets inside an Impl; toPlatformInsets returns that same object, and
 * Impl.systemWindowInsets reads its four system window edges into an EdgeInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsWrapper {
    public final Impl impl;

    public InsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /**
     * The view is not used; the result matches calling the constructor directly.
     */
    public static InsetsWrapper fromPlatform(View view, WindowInsets insets) {
        return new InsetsWrapper(insets);
    }

    public WindowInsets toPlatformInsets() {
        return impl.platform;
    }

    public static final class Impl {
        public final WindowInsets platform;

        Impl(WindowInsets platform) {
            this.platform = platform;
        }

        public EdgeInsets systemWindowInsets() {
            return EdgeInsets.of(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
                    platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
        }
    }
}
