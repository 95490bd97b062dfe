// Stand-in for Lottie's compound trim path content (the code's name for it): the trim paths of a
// shape, which it applies to the shape's path in turn.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

public class TrimPathGroup {
    public final ArrayList<TrimPath> trimPaths = new ArrayList<>();

    public void apply(Path path) {
        for (TrimPath trim : trimPaths) {
            if (trim.start <= 0f && trim.end >= 1f) continue;
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            measure.getSegment(length * trim.start, length * trim.end, trimmed, true);
            path.set(trimmed);
        }
    }
}
