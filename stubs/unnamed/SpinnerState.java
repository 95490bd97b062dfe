// Stand-in for the progress spinner's ring state (androidx's CircularProgressDrawable ring): paints,
// trims, rotation, sizes and colours.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public class SpinnerState {
    public RectF arcBounds;
    public Paint arcPaint;
    public Paint circlePaint;
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public float strokeWidth;
    public float ringCenterRadius;
    public float arrowScale;
    public int arrowWidth;
    public int alpha;
    public int[] colors;
    public int colorIndex;
    public int currentColor;

    public void setColorIndex(int index) {
        colorIndex = index;
        currentColor = colors[index];
    }
}
