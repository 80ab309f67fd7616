package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The root view an app is loaded into. */
public final class SurfaceRootView extends FrameLayout {
    public String appKey;
    public Bundle launchOptions;
    public boolean fabric;

    public SurfaceRootView(Context context) {
        super(context);
    }
}
