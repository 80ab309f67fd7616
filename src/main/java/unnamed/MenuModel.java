/*
 * A Menu kept as one list of MenuEntry sorted by order, a new entry going after any of equal
 * order. Performing an entry, directly, by shortcut or by id, opens its submenu when it has one,
 * else runs invoke and then closes the tree unless told not to. findItem and close reach into
 * submenus through their entries, while shortcuts and group operations touch only this list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A menu: its items by order, its place in the menu tree, and whether it is open. */
public class MenuModel implements Menu {
    public final Context context;
    public final ArrayList<MenuEntry> items = new ArrayList<>();
    /**
     * Cleared by close; performItemAction sets it on a submenu when that submenu's entry is
     * performed.
     */
    public boolean open;
    public boolean qwertyMode;

    public MenuModel(Context context) {
        this.context = context;
    }

    public MenuModel getRootMenu() {
        return this;
    }

    /** Closes this menu and its submenus; with closeAll, the whole tree from the root. */
    public void close(boolean closeAll) {
        MenuModel from = closeAll ? getRootMenu() : this;
        from.open = false;
        // Only this level's submenus are closed here, each with close(false) so it works from
        // itself and does not restart from the root.
        for (MenuEntry e : from.items) {
            if (e.subMenu != null) e.subMenu.close(false);
        }
    }

    public void close() { close(true); }

    /** Opens the submenu, or runs the listener or intent and closes the tree (unless FLAG_PERFORM_NO_CLOSE). */
    public boolean performItemAction(MenuEntry e, int flags) {
        if (!e.isEnabled()) return false;
        // A submenu entry opens and returns true without invoking the entry or closing anything;
        // the assignment's value is the result.
        if (e.subMenu != null) return e.subMenu.open = true;
        boolean handled = e.invoke();
        // Closes even when invoke returned false, unless the caller set FLAG_PERFORM_NO_CLOSE.
        if ((flags & FLAG_PERFORM_NO_CLOSE) == 0) close(true);
        return handled;
    }

    public MenuItem add(CharSequence title) { return add(0, 0, 0, title); }
    public MenuItem add(int titleRes) { return add(0, 0, 0, titleRes); }
    public MenuItem add(int group, int id, int order, int titleRes) { return add(group, id, order, context.getString(titleRes)); }

    public MenuItem add(int group, int id, int order, CharSequence title) {
        MenuEntry e = new MenuEntry(context, group, id, order, title);
        int i = 0;
        while (i < items.size() && items.get(i).getOrder() <= order) i++;
        items.add(i, e);
        return e;
    }

    public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    public SubMenu addSubMenu(int titleRes) { return addSubMenu(0, 0, 0, titleRes); }
    public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return addSubMenu(group, id, order, context.getString(titleRes)); }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return new SubMenuModel(this, (MenuEntry) add(group, id, order, title)); }

    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] out) {
        PackageManager pm = context.getPackageManager();
        // Each result's specificIndex is the index into specifics it matched, or negative when it
        // came from the generic intent.
        List<ResolveInfo> found = pm.queryIntentActivityOptions(caller, specifics, intent, 0);
        // Without FLAG_APPEND_TO_GROUP the group's old items are removed first, so repeated calls
        // replace them instead of piling up.
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) removeGroup(group);
        for (ResolveInfo ri : found) {
            int i = ri.specificIndex;
            // Each item gets a copy of its matched intent aimed at that one activity's package and
            // class, all with the same id and order.
            MenuItem item = add(group, id, order, ri.loadLabel(pm)).setIntent(new Intent(i < 0 ? intent : specifics[i]).setClassName(ri.activityInfo.packageName, ri.activityInfo.name));
            // Only matches from specifics are reported in out, at their index; generic matches are
            // not, though the return count includes them.
            if (out != null && i >= 0) out[i] = item;
        }
        return found.size();
    }

    public void removeItem(int id) { items.removeIf(e -> e.getItemId() == id); }
    public void removeGroup(int group) { items.removeIf(e -> e.getGroupId() == group); }
    public void clear() { items.clear(); }

    void forGroup(int group, Consumer<MenuEntry> action) {
        for (MenuEntry e : items) {
            if (e.getGroupId() == group) action.accept(e);
        }
    }

    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { forGroup(group, e -> { e.checkable = checkable; e.exclusiveCheckable = exclusive; }); }
    public void setGroupVisible(int group, boolean visible) { forGroup(group, e -> e.setVisible(visible)); }
    public void setGroupEnabled(int group, boolean enabled) { forGroup(group, e -> e.setEnabled(enabled)); }

    public boolean hasVisibleItems() { return items.stream().anyMatch(MenuEntry::isVisible); }

    public MenuItem findItem(int id) {
        for (MenuEntry e : items) {
            // An entry's own id is checked before its submenu's findItem, and the first non-null
            // result in list order is returned.
            MenuItem found = e.getItemId() == id ? e : e.subMenu == null ? null : e.subMenu.findItem(id);
            if (found != null) return found;
        }
        return null;
    }

    public int size() { return items.size(); }
    public MenuItem getItem(int index) { return items.get(index); }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        MenuEntry e = shortcutItem(event);
        return e != null && performItemAction(e, flags);
    }

    public boolean isShortcutKey(int keyCode, KeyEvent event) { return shortcutItem(event) != null; }

    MenuEntry shortcutItem(KeyEvent event) {
        // A key with no character gives 0, which the c != 0 test rejects; without it, every entry
        // whose shortcut was never set (char 0) would match such a key.
        char c = Character.toLowerCase((char) event.getUnicodeChar());
        for (MenuEntry e : items) {
            // qwertyMode chooses the alphabetic shortcut, otherwise the numeric one, with case
            // folded on both sides. Example: Shift+Q gives 'Q', folded to 'q', matching an
            // alphabetic 'q'.
            if (e.isEnabled() && c != 0 && Character.toLowerCase(qwertyMode ? e.getAlphabeticShortcut() : e.getNumericShortcut()) == c) return e;
        }
        return null;
    }

    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && performItemAction((MenuEntry) item, flags);
    }

    public void setQwertyMode(boolean qwerty) { qwertyMode = qwerty; }
}
