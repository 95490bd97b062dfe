// Stand-in for the engine's view of one settings search result in a result list.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ResultItemView extends FrameLayout {
    public ResultItemView(Context context) {
        super(context);
    }
}
