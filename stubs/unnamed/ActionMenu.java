// Stand-in for appcompat's menu builder of an action bar: closes its menu.
package unnamed;

public class ActionMenu {
    public boolean closed;

    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
