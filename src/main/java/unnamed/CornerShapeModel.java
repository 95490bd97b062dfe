/*
 * Describes a rectangle-like shape by four corners and four edges. Each corner has a CornerStyle
 * for its form and a CornerExtent for its size. The static methods read these values from Android
 * styled attributes. fromAttributes resolves two style resource ids into a themed context, and
 * createFromTypedArray applies a fallback chain from shared values to per-corner values, returning
 * a CornerShapeBuilder. Changes go through toBuilder and build, so an existing model is never
 * changed in place. isRoundRectBounds tests whether the shape reduces to a plain rounded rectangle
 * for given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel implements ShapeOperations {
    public CornerStyle bottomLeftCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle topRightCorner;
    public CornerStyle topLeftCorner;
    public CornerExtent bottomLeftCornerSize;
    public CornerExtent bottomRightCornerSize;
    public CornerExtent topRightCornerSize;
    public CornerExtent topLeftCornerSize;
    public EdgeStyle leftEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle topEdge;
    public final static RelativeCornerExtent EMPTY_CORNER = new RelativeCornerExtent(0.5f);

    /**
     * Defaults are round style, size 0 and plain EdgeStyle edges, with a separate instance for
     * every corner and edge.
     */
    public CornerShapeModel() {
        CornerStyle topLeftCornerInst = new RoundCornerStyle();
        this.topLeftCorner = topLeftCornerInst;
        this.topRightCorner = new RoundCornerStyle();
        this.bottomRightCorner = new RoundCornerStyle();
        this.bottomLeftCorner = new RoundCornerStyle();
        CornerExtent zeroCornerSize = new FixedCornerExtent(0f);
        this.topLeftCornerSize = zeroCornerSize;
        this.topRightCornerSize = new FixedCornerExtent(0f);
        this.bottomRightCornerSize = new FixedCornerExtent(0f);
        this.bottomLeftCornerSize = new FixedCornerExtent(0f);
        this.topEdge = new EdgeStyle();
        this.rightEdge = new EdgeStyle();
        this.bottomEdge = new EdgeStyle();
        this.leftEdge = new EdgeStyle();
    }

    /**
     * The caller's default style attribute and resource are used only for the first lookup. The
     * corner attributes come from a ContextThemeWrapper built on the resolved style.
     */
    public final static CornerShapeBuilder fromAttributes(final Context context, final AttributeSet attributeSet,
            final int defStyleAttr, final int defStyleRes) {
        TypedArray attrs2;
        int shapeAppearanceOverlayId;
        int shapeAppearanceId;
        TypedArray attrs1;
        // Becomes the fallback size for corners whose attributes give neither a dimension nor a
        // fraction.
        FixedCornerExtent zeroCornerSize = new FixedCornerExtent(0f);
        attrs2 = context.obtainStyledAttributes(attributeSet, ResourceIdTable.SHAPE_APPEARANCE, defStyleAttr,
                defStyleRes);
        shapeAppearanceOverlayId = 0;
        // Entry 0 gives the base style and entry 1 an optional second style. Both fall back to 0.
        shapeAppearanceId = attrs2.getResourceId(0, shapeAppearanceOverlayId);
        shapeAppearanceOverlayId = attrs2.getResourceId(1, shapeAppearanceOverlayId);
        // Recycled as soon as both ids are read, since only the ids are needed after this.
        attrs2.recycle();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, shapeAppearanceId);
        // An id of 0 means no second style. Otherwise it is applied with force set to true, so its
        // values replace the base style's where both set an attribute.
        if (shapeAppearanceOverlayId != 0) {
            contextThemeWrapper.getTheme().applyStyle(shapeAppearanceOverlayId, true);
        }
        attrs1 = contextThemeWrapper.obtainStyledAttributes(ResourceIdTable.SHAPE_CORNERS);
        // The returned array is recycled inside createFromTypedArray, not here.
        return CornerShapeModel.createFromTypedArray(attrs1, zeroCornerSize);
    }

    /**
     * Entry 0 sets a shared corner type, and entries 3, 4, 2 and 1 override it for top-left,
     * top-right, bottom-right and bottom-left. Entry 5 sets a shared size over defaultCorner, and
     * entries 8, 9, 7 and 6 override it per corner. For example, with entry 5 at 8dp and entry 8
     * at 50%, top-left gets a relative extent of 0.5 and the other three get the fixed pixel size
     * of 8dp.
     */
    public final static CornerShapeBuilder createFromTypedArray(final TypedArray typedArray,
            CornerExtent defaultCorner) {
        CornerExtent cornerSize;
        CornerExtent topLeft;
        CornerExtent topRight;
        CornerExtent bottomRight;
        CornerExtent bottomLeft;
        CornerShapeBuilder builder;
        try {
            int defaultCornerType = typedArray.getInt(0, 0);
            int topLeftCornerType = typedArray.getInt(3, defaultCornerType);
            int topRightCornerType = typedArray.getInt(4, defaultCornerType);
            int bottomRightCornerType = typedArray.getInt(2, defaultCornerType);
            int bottomLeftCornerType = typedArray.getInt(1, defaultCornerType);
            cornerSize = CornerShapeModel.getCornerSize(typedArray, 5, defaultCorner);
            topLeft = CornerShapeModel.getCornerSize(typedArray, 8, cornerSize);
            topRight = CornerShapeModel.getCornerSize(typedArray, 9, cornerSize);
            bottomRight = CornerShapeModel.getCornerSize(typedArray, 7, cornerSize);
            bottomLeft = CornerShapeModel.getCornerSize(typedArray, 6, cornerSize);
            builder = new CornerShapeBuilder();
            CornerStyle topLeftCornerModel = CornerStyles.forType(topLeftCornerType);
            builder.topLeftCorner = topLeftCornerModel;
            builder.topLeftCornerSize = topLeft;
            CornerStyle topRightCornerModel = CornerStyles.forType(topRightCornerType);
            builder.topRightCorner = topRightCornerModel;
            builder.topRightCornerSize = topRight;
            CornerStyle bottomRightCornerModel = CornerStyles.forType(bottomRightCornerType);
            builder.bottomRightCorner = bottomRightCornerModel;
            builder.bottomRightCornerSize = bottomRight;
            CornerStyle bottomLeftCornerModel = CornerStyles.forType(bottomLeftCornerType);
            builder.bottomLeftCorner = bottomLeftCornerModel;
            builder.bottomLeftCornerSize = bottomLeft;
        } finally {
            // The array is recycled even when a read throws. In that case the exception leaves the
            // method and no builder is returned.
            typedArray.recycle();
        }
        return builder;
    }

    public final static CornerExtent getCornerSize(final TypedArray typedArray, final int index,
            final CornerExtent defaultSize) {
        CornerExtent defaultSizeOut = defaultSize;

        // peekValue gives null when the attribute is not set, which keeps defaultSize.
        TypedValue peekedValue = typedArray.peekValue(index);
        int valueType;
        if (peekedValue != null) {
            valueType = peekedValue.type;
            // A dimension is converted to whole pixels. A fraction is read with
            // base 1, so "50%" gives 0.5. Any other type, or an absent value, keeps the default.
            if (valueType == TypedValue.TYPE_DIMENSION) {
                // For example, 4dp on a display density of 2.0 becomes a fixed 8 pixels.
                defaultSizeOut = new FixedCornerExtent(TypedValue.complexToDimensionPixelSize(peekedValue.data,
                        typedArray.getResources().getDisplayMetrics()));
            } else if (valueType == TypedValue.TYPE_FRACTION) {
                float fractionBase = 1f;
                defaultSizeOut = new RelativeCornerExtent(peekedValue.getFraction(fractionBase, fractionBase));
            }
        }
        return defaultSizeOut;
    }

    @Override
    public final CornerShapeModel withCornerSize(final float size) {
        CornerShapeBuilder builder = this.toBuilder();
        CornerExtent cornerSizeNew = new FixedCornerExtent(size);
        builder.topLeftCornerSize = cornerSizeNew;
        CornerExtent cornerSizeNew2 = new FixedCornerExtent(size);
        builder.topRightCornerSize = cornerSizeNew2;
        CornerExtent cornerSizeNew3 = new FixedCornerExtent(size);
        builder.bottomRightCornerSize = cornerSizeNew3;
        CornerExtent cornerSizeNew4 = new FixedCornerExtent(size);
        builder.bottomLeftCornerSize = cornerSizeNew4;
        return builder.build();
    }

    @Override
    public final CornerShapeModel withTransformedCorners(final int[] sourceSizes) {
        return this;
    }

    @Override
    public final boolean isRoundRect() {
        return false;
    }

    /**
     * True only when every edge is exactly EdgeStyle, all four sizes measured against rect are
     * equal floats, and every corner is a RoundCornerStyle.
     */
    public final boolean isRoundRectBounds(final RectF rect) {
        Class edgeClass = EdgeStyle.class;
        // The edge test compares exact classes, so an EdgeStyle subclass fails it. The corner test
        // uses instanceof, so RoundCornerStyle subclasses pass it.
        boolean defaultEdges = leftEdge.getClass().equals(edgeClass) && rightEdge.getClass().equals(edgeClass)
                && topEdge.getClass().equals(edgeClass) && bottomEdge.getClass().equals(edgeClass);
        float topLeftSize = topLeftCornerSize.getSize(rect);
        // Sizes are measured against rect, so a relative extent and a fixed one can match for one
        // rect and differ for another.
        boolean sameSizes = topRightCornerSize.getSize(rect) == topLeftSize
                && bottomLeftCornerSize.getSize(rect) == topLeftSize
                && bottomRightCornerSize.getSize(rect) == topLeftSize;
        return defaultEdges && sameSizes && topRightCorner instanceof RoundCornerStyle
                && topLeftCorner instanceof RoundCornerStyle && bottomRightCorner instanceof RoundCornerStyle
                && bottomLeftCorner instanceof RoundCornerStyle;
    }

    public final CornerShapeBuilder toBuilder() {
        // Only references are copied, so the builder shares the style, extent and edge objects
        // with this model.
        CornerShapeBuilder builder = new CornerShapeBuilder(0);
        builder.topLeftCorner = topLeftCorner;
        builder.topRightCorner = topRightCorner;
        builder.bottomRightCorner = bottomRightCorner;
        builder.bottomLeftCorner = bottomLeftCorner;
        builder.topLeftCornerSize = topLeftCornerSize;
        builder.topRightCornerSize = topRightCornerSize;
        builder.bottomRightCornerSize = bottomRightCornerSize;
        builder.bottomLeftCornerSize = bottomLeftCornerSize;
        builder.topEdge = topEdge;
        builder.rightEdge = rightEdge;
        builder.bottomEdge = bottomEdge;
        builder.leftEdge = leftEdge;
        return builder;
    }

    @Override
    public final String toString() {
        return "[" + topLeftCornerSize + ", " + topRightCornerSize + ", " + bottomRightCornerSize + ", "
                + bottomLeftCornerSize + "]";
    }

    @Override
    public final CornerShapeModel getCornerSizeModel() {
        return this;
    }

    // Leaves every field unset.
    public CornerShapeModel(int marker) {}

}
