/*
 * A ConstraintWidget that keeps child widgets in children, with only the first childCount slots in
 * use. addAllTo puts every child into the given WidgetGroup first. Only then does it run
 * Grouping.findDependents for each child, passing along the error code and the error list.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

public abstract class CompositeNode extends ConstraintWidget {

    public int childCount = 0;

    public ConstraintWidget[] children = new ConstraintWidget[4];

    public void onReset() {
    }

    public void addAllTo(int errorCode, WidgetGroup collection, ArrayList errorsList) {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            // The group adds a widget only once.
            collection.add(child);
        }
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(children[i], errorCode, errorsList, collection);
        }
    }
}
