/*
 * Hover callbacks for menu items: entering an item, and cancelling its pending action.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void cancelPendingMenuAction(MenuModel menu, MenuItem item);
    void onItemHoverEnter(MenuModel menu, MenuEntry item);
}
