// Stand-in for the engine's coordinator of a tab list shown in the help: its view holder's
// controller, and the list of coordinators it belongs to.
package unnamed;

import java.util.Collection;

public class TabListCoordinator {
    public static class ViewHolder {
        public Destroyable controller;
    }

    public ViewHolder viewHolder;
    public Collection owner;
}
