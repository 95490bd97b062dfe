// Stand-in for the engine's holder of a confirm dialog's check box.
package unnamed;

import android.widget.CheckBox;

public class CheckBoxHolder {
    public CheckBox checkBox;
}
