// Stand-in for appcompat's spinner drop-down pop-up (the code's name for it): a list pop-up that
// shows with the spinner's text direction and alignment.
package unnamed;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

public class SpinnerDropdown extends ListPopupWindow {
    public SpinnerDropdown(Context context) {
        super(context);
    }

    public void show(int textDirection, int textAlignment) {
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
