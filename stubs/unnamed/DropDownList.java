// Stand-in for appcompat's DropDownListView: the list of a drop-down pop-up.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    /** Whether the list takes the focus from the window that opened it. */
    public final boolean captureFocus;
    /** Whether the list hides its selection. */
    public boolean selectionHidden;

    public DropDownList(Context context, boolean captureFocus) {
        super(context);
        this.captureFocus = captureFocus;
    }
}
