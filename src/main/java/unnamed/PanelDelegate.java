package unnamed;

import android.view.Menu;
import android.view.Window;

/** A window's panels; a closing is reported to its callback. */
public final class PanelDelegate {
    public final Window window;
    public final boolean hasActionBar;
    public final PanelState[] panels;
    public boolean destroyed;

    public PanelDelegate(Window window, boolean hasActionBar, PanelState[] panels) {
        this.window = window;
        this.hasActionBar = hasActionBar;
        this.panels = panels;
    }

    /** Reports an open panel (or none), with its menu when none is given; the panel is then closed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window.getCallback();
        if ((panel == null || panel.isOpen) && !destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu == null && panel != null ? panel.menu : menu);
        }
        if (panel != null) panel.isOpen = false;
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) callOnPanelClosed(panel.featureId, panel, null);
        panel.isOpen = false;
    }
}
