// Stand-in for Lottie's stroke content: its paint (cap, join, miter limit), width, opacity, dashes
// and colour animation; a change of the colour animation asks its drawable for a redraw.
package unnamed;

import android.graphics.Paint;

import java.util.List;

public class GradientStrokeRenderer implements ShapeContent, AnimationChangeListener {
    public final VectorAnimationDrawable host;
    public final Paint paint = new Paint();
    public final ColorSlot opacity;
    public final ColorSource width;
    public final List dashes;
    public final ColorSource dashOffset;
    public ShapeLayer layer;
    public String name;
    public boolean antiAlias;
    public GradientColorAnimation colorAnimation;

    public GradientStrokeRenderer(VectorAnimationDrawable host, ShapeLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            ColorSlot opacity, ColorSource width, List dashes, ColorSource dashOffset) {
        this.host = host;
        this.layer = layer;
        this.opacity = opacity;
        this.width = width;
        this.dashes = dashes;
        this.dashOffset = dashOffset;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
    }

    @Override
    public void onValueChanged() {
        host.invalidateSelf();
    }
}
