package unnamed;

import android.content.Context;
import android.view.SubMenu;

import com.android.internal.view.menu.ActionMenuItem;

/** A menu item (the platform's plain ActionMenuItem) that may open a submenu. */
public final class MenuEntry extends ActionMenuItem {
    public SubMenuModel subMenu;

    public MenuEntry(Context context, int groupId, int itemId, int order, CharSequence title) {
        super(context, groupId, itemId, 0, order, title);
    }

    @Override
    public boolean hasSubMenu() {
        return subMenu != null;
    }

    @Override
    public SubMenu getSubMenu() {
        return subMenu;
    }
}
