/*
 * Turns the stored stroke settings into a GradientStrokeRenderer for a layer: cap and join styles
 * become Paint constants, and the dash source's animation is attached to both the stroke and the
 * layer.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;

public final class LineShapeFactory implements ShapeModel {
    public ColorSlot widthSource;
    public ColorSource fillSource;
    public DashSource dashSource;
    public boolean antiAlias;
    public ColorSource colorSource;
    public String name;
    public int capStyle;
    public int joinStyle;
    public float miterLimit;
    public ArrayList dashes;

    @Override
    public final ShapeContent createContent(VectorAnimationDrawable drawable, CompositionData composition, ShapeLayer layer) {
        int cap;
        int join;
        // Cap ordinals 0 and 1 map to BUTT and ROUND, and any other ordinal gives SQUARE; join
        // ordinals 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other gives null.
        final GradientStrokeRenderer stroke = new GradientStrokeRenderer(drawable, layer,
                (cap = IntEnums.ordinal(this.capStyle)) != 0 ? cap != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
                (join = IntEnums.ordinal(this.joinStyle)) != 0 ? join != 1 ? join != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER,
                this.miterLimit, this.widthSource, this.fillSource, this.dashes, this.colorSource);
        stroke.layer = layer;
        stroke.name = this.name;
        stroke.antiAlias = this.antiAlias;
        // createAnimation's result is cast to GradientColorAnimation, so it must be one; the
        // stroke listens to it and the layer registers it.
        final AnimatedValue animation = this.dashSource.createAnimation();
        stroke.colorAnimation = (GradientColorAnimation) animation;
        animation.addListener(stroke);
        layer.addAnimation(animation);
        return stroke;
    }
}
