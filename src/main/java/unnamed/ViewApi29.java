package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class ViewApi29 {
    /** inoutInsets becomes what the view leaves unconsumed; outLocalInsets what it takes itself. */
    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets in = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        inoutInsets.set(view.computeSystemWindowInsets(in, outLocalInsets).getSystemWindowInsets().toRect());
    }
}
