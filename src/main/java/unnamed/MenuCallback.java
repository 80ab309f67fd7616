/*
 * Told when a submenu is to open, returning a boolean, and when a menu closes.
 */
package unnamed;

public interface MenuCallback {
    boolean onOpenSubMenu(MenuModel menu);
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
