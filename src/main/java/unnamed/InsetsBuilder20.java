/*
 * Keeps a current WindowInsets that each edit replaces, and build wraps whatever is current at
 * that moment.
 */
package unnamed;

import android.view.WindowInsets;

/** Below API 29: the platform's replaceSystemWindowInsets. */
public final class InsetsBuilder20 extends InsetsBuilderBase {
    public WindowInsets insets;

    public InsetsBuilder20(InsetsWrapper source) {
        super(source);
        insets = source.toPlatformInsets();
    }

    @Override
    public void setSystemWindowInsets(EdgeInsets e) {
        // replaceSystemWindowInsets returns a new WindowInsets rather than changing this one, so
        // the result must be stored back or the edit is lost.
        insets = insets.replaceSystemWindowInsets(e.left, e.top, e.right, e.bottom);
    }

    @Override
    public InsetsWrapper build() {
        return new InsetsWrapper(insets);
    }
}
