/*
 * Holds a list of shown menus, empty at construction, and a hover Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList<ShownMenu> showingMenus = new ArrayList<>();

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
