// Stand-in for the engine's views of a tab list container that its binder works on.
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public class BindingContext {
    public TabListRecyclerView recyclerView;
    public final AnimationSlot animationSlot = new AnimationSlot();
    public ImageView imageView;
    public LinearLayout slideContainer;
    public int slideDistance;
    public int targetTranslation;
}
