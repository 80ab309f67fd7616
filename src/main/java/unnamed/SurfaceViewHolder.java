/*
 * Refers to a root view weakly, so holding this does not keep the view alive.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class SurfaceViewHolder {
    public final WeakReference<SurfaceRootView> viewRef;

    public SurfaceViewHolder(SurfaceRootView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
