package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Hands a BottomSheetPopup the touches outside its window; the window handles every touch as usual. */
public final class SheetTouchInterceptor implements View.OnTouchListener {
    public BottomSheetPopup owner;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) owner.onTouchOutside(event);
        return false;
    }
}
