// Stand-in for the engine's listener that keeps generic motion events (mouse, scroll wheel) of a
// sheet from reaching what lies below: it takes them all.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class GenericMotionConsumer implements View.OnGenericMotionListener {
    @Override
    public boolean onGenericMotion(View view, MotionEvent event) {
        return true;
    }
}
