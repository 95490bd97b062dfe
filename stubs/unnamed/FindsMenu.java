// Stand-in for the engine's Finds entry of the app menu: whether it shows, the tabs that it offers,
// and whether this start set the feature up.
package unnamed;

public class FindsMenu {
    public boolean shown;
    public TabList tabs;
    public boolean installed;
}
