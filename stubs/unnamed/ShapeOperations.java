// Stand-in for Material's shapeable model operations: the same shape with other corner sizes.
package unnamed;

public interface ShapeOperations {
    CornerShapeModel withCornerSize(float size);

    CornerShapeModel withTransformedCorners(int[] sourceSizes);

    boolean isRoundRect();

    CornerShapeModel getCornerSizeModel();
}
