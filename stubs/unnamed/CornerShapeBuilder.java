// Stand-in for Material's shape model builder: its corners, corner sizes and edges; a new builder
// has round corners of size 0 and straight edges, the marked one nothing set.
package unnamed;

public class CornerShapeBuilder {
    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle bottomLeftCorner;
    public CornerExtent topLeftCornerSize;
    public CornerExtent topRightCornerSize;
    public CornerExtent bottomRightCornerSize;
    public CornerExtent bottomLeftCornerSize;
    public EdgeStyle topEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle leftEdge;

    public CornerShapeBuilder() {
        this(new CornerShapeModel().toBuilder());
    }

    /**
     * Leaves every corner, size and edge null, so build() gives a model with nothing set;
     * Material's public builder constructor starts from rounded corners of size 0 and straight
     * edges instead.
     */
    public CornerShapeBuilder(int marker) {}

    private CornerShapeBuilder(CornerShapeBuilder defaults) {
        copy(defaults, this);
    }

    public CornerShapeModel build() {
        CornerShapeModel model = new CornerShapeModel(0);
        model.topLeftCorner = topLeftCorner;
        model.topRightCorner = topRightCorner;
        model.bottomRightCorner = bottomRightCorner;
        model.bottomLeftCorner = bottomLeftCorner;
        model.topLeftCornerSize = topLeftCornerSize;
        model.topRightCornerSize = topRightCornerSize;
        model.bottomRightCornerSize = bottomRightCornerSize;
        model.bottomLeftCornerSize = bottomLeftCornerSize;
        model.topEdge = topEdge;
        model.rightEdge = rightEdge;
        model.bottomEdge = bottomEdge;
        model.leftEdge = leftEdge;
        return model;
    }

    private static void copy(CornerShapeBuilder from, CornerShapeBuilder to) {
        to.topLeftCorner = from.topLeftCorner;
        to.topRightCorner = from.topRightCorner;
        to.bottomRightCorner = from.bottomRightCorner;
        to.bottomLeftCorner = from.bottomLeftCorner;
        to.topLeftCornerSize = from.topLeftCornerSize;
        to.topRightCornerSize = from.topRightCornerSize;
        to.bottomRightCornerSize = from.bottomRightCornerSize;
        to.bottomLeftCornerSize = from.bottomLeftCornerSize;
        to.topEdge = from.topEdge;
        to.rightEdge = from.rightEdge;
        to.bottomEdge = from.bottomEdge;
        to.leftEdge = from.leftEdge;
    }
}
