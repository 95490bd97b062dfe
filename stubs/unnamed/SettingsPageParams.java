// Stand-in for the engine's settings search index entry of a page: its fragment class, its
// preference xml and whether the page is searchable.
package unnamed;

public class SettingsPageParams {
    public final String fragmentName;
    public final int xmlRes;
    public final boolean searchable;

    public SettingsPageParams(String fragmentName, int xmlRes, boolean searchable) {
        this.fragmentName = fragmentName;
        this.xmlRes = xmlRes;
        this.searchable = searchable;
    }
}
