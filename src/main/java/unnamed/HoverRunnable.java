/*
 * Reads the showing list from the CascadingPopup held in owner's payload, so any other payload
 * makes the cast throw.
 */
package unnamed;

import android.view.Menu;

import java.util.ArrayList;

/** After the hover delay: the menus shown from `next` on close; the item's submenu opens. */
public final class HoverRunnable implements Runnable {
    public final TypedHolder owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverRunnable(TypedHolder owner, ShownMenu next, MenuEntry item, MenuModel menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        ArrayList<ShownMenu> showing = ((CascadingPopup) owner.payload).showingMenus;
        // A null or no-longer-shown next gives -1, so nothing closes; otherwise removing at the
        // same index again and again closes next and then each menu after it, front to back.
        int from = next == null ? -1 : showing.indexOf(next);
        while (from >= 0 && showing.size() > from) showing.remove(from).menu.close(false);
        if (item.subMenu != null && menu.performItemAction(item, Menu.FLAG_PERFORM_NO_CLOSE)) {
            showing.add(new ShownMenu(item.subMenu));
        }
    }
}
