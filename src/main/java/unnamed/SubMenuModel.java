/*
 * A submenu tied to a parent menu and the entry that opens it, with its own header title, icon and
 * view. Each header setter returns this so calls can be chained.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuModel extends MenuModel implements SubMenu {
    public final MenuModel parentMenu;
    public final MenuEntry item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuModel(MenuModel parentMenu, MenuEntry item) {
        super(parentMenu.context);
        this.parentMenu = parentMenu;
        this.item = item;
        // Back-links the entry so the entry can reach this submenu.
        item.subMenu = this;
    }

    @Override
    public MenuModel getRootMenu() { return parentMenu.getRootMenu(); }

    /**
     * The resource variants resolve through the parent's context, then use the value setters.
     */
    public SubMenu setHeaderTitle(int titleRes) { return setHeaderTitle(context.getString(titleRes)); }
    public SubMenu setHeaderTitle(CharSequence title) { headerTitle = title; return this; }
    public SubMenu setHeaderIcon(int iconRes) { return setHeaderIcon(context.getDrawable(iconRes)); }
    public SubMenu setHeaderIcon(Drawable icon) { headerIcon = icon; return this; }
    public SubMenu setHeaderView(View view) { headerView = view; return this; }
    /**
     * Clears only the header; the entry's icon is left as it was.
     */
    public void clearHeader() { headerTitle = null; headerIcon = null; headerView = null; }
    /**
     * The icon belongs to the entry, not to the header.
     */
    public SubMenu setIcon(int iconRes) { item.setIcon(iconRes); return this; }
    public SubMenu setIcon(Drawable icon) { item.setIcon(icon); return this; }
    public MenuItem getItem() { return item; }
}
