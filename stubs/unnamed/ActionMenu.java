// Stand-in for androidx.pdf's selection action menu and appcompat's menu builder (the code's name
// for them): closes, with its parent menus when asked (the same here).
package unnamed;

public interface ActionMenu {
    void close();

    default void close(boolean closeAllMenus) {
        close();
    }
}
