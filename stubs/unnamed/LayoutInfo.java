// Stand-in for androidx.window's window layout info: the window's display features (folds, hinges).
package unnamed;

import java.util.List;

public class LayoutInfo {
    public final List displayFeatures;

    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
