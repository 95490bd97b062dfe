// Stand-in for Lottie's shape model: makes the drawing content of a shape for a layer.
package unnamed;

public interface ShapeModel {
    DrawContent createShape(RenderHost drawable, ShapeComposition composition, RenderLayer layer);
}
