// Stand-in for the engine's layout state: the current item and the layout mode (2 browsing, 3 tab
// switcher).
package unnamed;

public interface TabState {
    TabItem getCurrentItem();

    int getMode();
}
