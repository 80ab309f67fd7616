/*
 * Holds a context, the sub-decor ViewGroup, the action mode view and the overlayActionMode flag,
 * all fixed at construction. statusGuard and the two Rects are mutable and stay null until
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class CompatDelegate {
    public final Context context;
    public final ViewGroup subDecor;
    public final View actionModeView;
    public final boolean overlayActionMode;
    public View statusGuard;
    public Rect tempRect;
    public Rect tempRect2;

    public CompatDelegate(Context context, ViewGroup subDecor, View actionModeView, boolean overlayActionMode) {
        this.context = context;
        this.subDecor = subDecor;
        this.actionModeView = actionModeView;
        this.overlayActionMode = overlayActionMode;
    }
}
