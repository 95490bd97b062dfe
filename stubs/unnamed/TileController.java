// Stand-in for the engine's controller of a bottom-sheet prompt: its sheet, where the details view
// goes, and the answer; accepting or declining answers and dismisses, and dismissing hides the sheet.
package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.function.Supplier;

public class TileController {
    public Context context;
    public TileDelegate delegate;
    public Supplier dataSupplier;
    public ControllerHolder detailsHolder;
    public BottomSheetBehavior sheet;
    /** True once accepted, false once declined, null while unanswered. */
    public Boolean answer;

    public void accept() {
        answer = true;
        dismiss();
    }

    public void decline() {
        answer = false;
        dismiss();
    }

    public void dismiss() {
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
