// Stand-in for Lottie's content model (the code's name for it): makes the content of a shape for a
// drawable and layer.
package unnamed;

public interface ShapeModel {
    ShapeContent createContent(VectorAnimationDrawable host, CompositionData composition, ShapeLayer layer);
}
