package unnamed;

public interface MenuPresenterCallback {
    boolean dispatchMenuOpened(MenuModel menu);
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
