/*
 * A MenuItem kept as plain fields: each setter stores its value and returns this for chaining, and
 * each getter reads it back. MenuModel creates entries, sorts them by order, refuses disabled ones
 * and calls invoke when an entry without a submenu is performed; a non-null subMenu makes
 * MenuModel open that submenu instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** A menu item that may open a submenu; invoke runs its click listener, else starts its intent. */
public final class MenuEntry implements MenuItem {
    public final Context context;
    /**
     * Fixed at construction: MenuModel matches itemId in findItem and removeItem, groupId in the
     * group operations, and uses order to place the entry in its list.
     */
    public final int groupId, itemId, order;
    public CharSequence title, titleCondensed;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut, alphabeticShortcut;
    /**
     * Entries start visible and enabled, with every other flag false; hasVisibleItems counts
     * visible entries and performItemAction returns false for a disabled one.
     */
    public boolean checkable, exclusiveCheckable, checked, visible = true, enabled = true;
    public OnMenuItemClickListener clickListener;
    /**
     * Non-null makes hasSubMenu true, and getSubMenu returns this same object.
     */
    public SubMenuModel subMenu;

    public MenuEntry(Context context, int groupId, int itemId, int order, CharSequence title) {
        this.context = context;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    public boolean invoke() {
        // A listener returning true ends the click here; returning false falls through to the
        // intent. Example: the listener returns false and an intent is set, so the activity starts
        // and invoke returns true.
        if (clickListener != null && clickListener.onMenuItemClick(this)) return true;
        // With no intent left to run, the click goes unhandled.
        if (intent == null) return false;
        // If no activity resolves the intent, startActivity throws ActivityNotFoundException to
        // the caller.
        context.startActivity(intent);
        return true;
    }

    public int getItemId() { return itemId; }
    public int getGroupId() { return groupId; }
    public int getOrder() { return order; }
    public MenuItem setTitle(CharSequence t) { title = t; return this; }
    /**
     * The resource is looked up once here; the stored title is plain text from then on.
     */
    public MenuItem setTitle(int res) { return setTitle(context.getString(res)); }
    public CharSequence getTitle() { return title; }
    public MenuItem setTitleCondensed(CharSequence t) { titleCondensed = t; return this; }
    /**
     * Falls back to the full title, so this is null only when both are unset.
     */
    public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    public MenuItem setIcon(Drawable d) { icon = d; return this; }
    public MenuItem setIcon(int res) { return setIcon(context.getDrawable(res)); }
    public Drawable getIcon() { return icon; }
    public MenuItem setIntent(Intent i) { intent = i; return this; }
    public Intent getIntent() { return intent; }
    /**
     * Only the alphabetic shortcut is lowercased; the numeric one is kept as given. Example:
     * setShortcut('1', 'Q') stores '1' and 'q'.
     */
    public MenuItem setShortcut(char numeric, char alpha) { numericShortcut = numeric; alphabeticShortcut = Character.toLowerCase(alpha); return this; }
    public MenuItem setNumericShortcut(char c) { numericShortcut = c; return this; }
    public char getNumericShortcut() { return numericShortcut; }
    public MenuItem setAlphabeticShortcut(char c) { alphabeticShortcut = Character.toLowerCase(c); return this; }
    public char getAlphabeticShortcut() { return alphabeticShortcut; }
    public MenuItem setCheckable(boolean b) { checkable = b; return this; }
    public boolean isCheckable() { return checkable; }
    public MenuItem setChecked(boolean b) { checked = b; return this; }
    public boolean isChecked() { return checked; }
    public MenuItem setVisible(boolean b) { visible = b; return this; }
    public boolean isVisible() { return visible; }
    public MenuItem setEnabled(boolean b) { enabled = b; return this; }
    public boolean isEnabled() { return enabled; }
    public boolean hasSubMenu() { return subMenu != null; }
    public SubMenu getSubMenu() { return subMenu; }
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { clickListener = l; return this; }
    /**
     * No context-menu info is ever attached to these entries.
     */
    public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    // Action views and providers belong to an action bar, which this menu has not.
    public void setShowAsAction(int flags) { }
    public MenuItem setShowAsActionFlags(int flags) { return this; }
    public MenuItem setActionView(View view) { return this; }
    public MenuItem setActionView(int res) { return this; }
    public View getActionView() { return null; }
    public MenuItem setActionProvider(ActionProvider p) { return this; }
    public ActionProvider getActionProvider() { return null; }
    public boolean expandActionView() { return false; }
    public boolean collapseActionView() { return false; }
    public boolean isActionViewExpanded() { return false; }
    public MenuItem setOnActionExpandListener(OnActionExpandListener l) { return this; }
}
