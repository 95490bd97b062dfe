// Stand-in for the engine's tab strip controller: it goes back through its navigation source and
// shows at most one sheet.
package unnamed;

public class TabStripController {
    public NavigationSource navigationSource;
    public Object activeSheet;

    public void goBack() {
        if (navigationSource != null) navigationSource.back();
    }

    public void closeSheet() {
        activeSheet = null;
    }
}
