// Stand-in for Lottie's polystar content (the code's name for it): the paths, measure and
// animations of a star or polygon, and the drawable that it invalidates when one of them changes.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathShapeContent implements ShapeContent, AnimationChangeListener {
    public Path path;
    public Path segmentPath;
    public PathMeasure pathMeasure;
    public float[] point;
    public TrimPathGroup trimGroup;
    public VectorAnimationDrawable host;
    public String name;
    public int type;
    public boolean hidden;
    public boolean reversed;
    public KeyframeAnimation pointsAnimation;
    public PointAnimation positionAnimation;
    public KeyframeAnimation rotationAnimation;
    public KeyframeAnimation outerRadiusAnimation;
    public KeyframeAnimation outerRoundnessAnimation;
    public KeyframeAnimation innerRadiusAnimation;
    public KeyframeAnimation innerRoundnessAnimation;

    @Override
    public void onValueChanged() {
        host.invalidateSelf();
    }
}
