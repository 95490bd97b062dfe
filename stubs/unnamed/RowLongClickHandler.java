// Stand-in for the engine's long click on a folder row of the picker: the picker doesn't take it.
package unnamed;

import android.view.View;

public final class RowLongClickHandler implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
