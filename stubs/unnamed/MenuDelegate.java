// Stand-in for the engine's app menu delegate: runs a chosen menu item and tells whether an item
// can be chosen now.
package unnamed;

public interface MenuDelegate {
    boolean onMenuItemSelected(int itemId);

    boolean isMenuItemEnabled(int itemId);
}
