package unnamed;

import java.util.ArrayList;

public abstract class CompositeNode extends LayoutWidget {

    public int childCount = 0;

    /**
     * Starts with room for 4. Only the first childCount slots count as children.
     */
    public LayoutWidget[] children = new LayoutWidget[4];

    public void onReset() {
    }

    /**
     * Adds each child to the cluster once, then collects the dependents of every child with
     * errorCode.
     */
    public void addAllTo(int errorCode, WidgetCluster collection, ArrayList errorsList) {
        for (int i = 0; i < childCount; i++) {
            LayoutWidget child = children[i];
            ArrayList constraintsList = collection.members;
            if (!constraintsList.contains(child)) {
                constraintsList.add(child);
            }
        }
        for (int i = 0; i < childCount; i++) {
            WidgetGrouping.collectDependents(children[i], errorCode, errorsList, collection);
        }
    }
}
