// Stand-in for Material's app bar under the code's name (the lift-on-scroll colour state that the
// animator reads is private there): K, the colour that the lift starts from; L, the status bar's
// foreground; M, that foreground's original colour; F and G, the lift listeners.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public int K;
    public Drawable L;
    public Integer M;
    public final ArrayList F = new ArrayList();
    public final AbstractCollection G = new ArrayList();

    public AppBarLayout(Context context) {
        super(context);
    }
}
