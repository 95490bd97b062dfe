/*
 * Draws a filled toolbar corner piece whose shape is built once in the constructor; each onDraw
 * fills it with a theme color resolved by ThemeColors from toolbarContainer.s.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarCornerView extends View {

    public final ToolbarControlContainer toolbarContainer;

    public final Paint paint = new Paint(1);
    public final Path path = new Path();

    public ToolbarCornerView(ToolbarControlContainer toolbarControlContainer, Context context, int i) {
        super(context);
        this.toolbarContainer = toolbarControlContainer;
        float f = i;
        // A square with a quarter circle cut out of it.
        path.addRect(0.0f, 0.0f, f, f, Path.Direction.CW);
        Path circlePath = new Path();
        // The circle is centered on the far corner (i, i) with radius i, so subtracting it leaves
        // the sliver near (0, 0); for i = 8 that is an 8×8 square minus a quarter disc.
        circlePath.addCircle(f, f, f, Path.Direction.CW);
        path.op(circlePath, Path.Op.DIFFERENCE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int attrColor = ThemeColors.resolve(getContext(), toolbarContainer.s);
        paint.setColor(attrColor);
        canvas.drawPath(path, paint);
    }
}
