package unnamed;

public interface MenuCallback {
    boolean dispatchSelected(MenuModel menu);
    void onItemChecked(MenuModel menu, boolean checked);
}
