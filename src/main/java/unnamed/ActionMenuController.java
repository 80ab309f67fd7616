/*
 * Holds a menu model together with its callback; both are fixed at construction.
 */
package unnamed;

public final class ActionMenuController {
    public final MenuModel menu;
    public final MenuCallback callback;

    public ActionMenuController(MenuModel menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
