/*
 * Holds the animatable properties of a path shape and turns them into a PathShapeContent for
 * drawing. createContent builds fresh path objects and copies the name, type and flags. It then
 * makes one keyframe animation per property and adds each animation to the layer. It registers the
 * content as a listener on each one, so every property change reaches the content. Inner radius
 * and inner roundness count only when type is 1. For other types they stay null and are neither
 * added to the layer nor listened to.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathRendererFactory implements ShapeModel {
    public String name;
    /**
     * A value of 1 is the only one that enables the inner radius and roundness animations.
     */
    public int type;
    public AnimatableFloat points;
    public AnimatablePoint position;
    public AnimatableFloat rotation;
    public AnimatableFloat innerRadius;
    public AnimatableFloat outerRadius;
    public AnimatableFloat innerRoundness;
    public AnimatableFloat outerRoundness;
    public boolean hidden;
    public boolean reversed;

    @Override
    public final ShapeContent createContent(VectorAnimationDrawable host, CompositionData composition, ShapeLayer layer) {
        // Each call makes new Path, PathMeasure, point and trim objects, so these are not shared
        // between contents made from this model.
        PathShapeContent content = new PathShapeContent();
        content.path = new Path();
        content.segmentPath = new Path();
        content.pathMeasure = new PathMeasure();
        content.point = new float[2];
        content.trimGroup = new TrimPathGroup();
        content.host = host;
        content.name = this.name;
        int type = this.type;
        content.type = type;
        content.hidden = this.hidden;
        content.reversed = this.reversed;
        KeyframeAnimation pointsAnimation = this.points.createAnimation();
        content.pointsAnimation = pointsAnimation;
        PointAnimation positionAnimation = this.position.createPointAnimation();
        content.positionAnimation = positionAnimation;
        KeyframeAnimation rotationAnimation = this.rotation.createAnimation();
        content.rotationAnimation = rotationAnimation;
        KeyframeAnimation outerRadiusAnimation = this.outerRadius.createAnimation();
        content.outerRadiusAnimation = outerRadiusAnimation;
        KeyframeAnimation outerRoundnessAnimation = this.outerRoundness.createAnimation();
        content.outerRoundnessAnimation = outerRoundnessAnimation;
        KeyframeAnimation innerRadiusAnimation;
        KeyframeAnimation innerRoundnessAnimation;
        // Only type 1 shapes animate the inner values.
        if (type == 1) {
            innerRadiusAnimation = this.innerRadius.createAnimation();
            content.innerRadiusAnimation = innerRadiusAnimation;
            innerRoundnessAnimation = this.innerRoundness.createAnimation();
            content.innerRoundnessAnimation = innerRoundnessAnimation;
        } else {
            innerRadiusAnimation = null;
            content.innerRadiusAnimation = null;
            content.innerRoundnessAnimation = null;
            innerRoundnessAnimation = null;
        }
        // Every animation goes to the layer; the inner pair is added only under the same type
        // check, because for other types those values are null.
        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundnessAnimation);
        if (type == 1) {
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundnessAnimation);
        }
        // The content listens to every animation it holds, so any property change reaches it.
        pointsAnimation.addListener(content);
        positionAnimation.addPointListener(content);
        rotationAnimation.addListener(content);
        outerRadiusAnimation.addListener(content);
        outerRoundnessAnimation.addListener(content);
        // The type check repeats because both inner animations are null for other types, and
        // addListener on them would throw NullPointerException.
        if (type == 1) {
            innerRadiusAnimation.addListener(content);
            innerRoundnessAnimation.addListener(content);
        }
        return content;
    }
}
