// Stand-in for the library's layout inflation helper.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class Inflation {
    public static View inflate(ViewGroup context, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layoutRes, root, attachToRoot);
    }
}
