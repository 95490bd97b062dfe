package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets an options sheet's button take only the touches that went down after the sheet came in
 * (touchTime), so that the touch that opened the sheet presses none of them.
 */
public final class OptionTouchListener implements View.OnTouchListener {
    public boolean[] pressed;
    public long[] touchTime;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pressed[0] = event.getDownTime() >= touchTime[0];
        }
        // Consumed here, the touch never reaches the button.
        return !pressed[0];
    }
}
