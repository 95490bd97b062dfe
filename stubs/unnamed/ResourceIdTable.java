// Stand-in for the library styleables that the code names: appcompat's image view attributes and
// Material's shape appearance and corner attributes.
package unnamed;

public final class ResourceIdTable {
    public static final int[] imageViewAttrs = R.styleable.AppCompatImageView;
    public static final int[] SHAPE_APPEARANCE = R.styleable.MaterialShape;
    public static final int[] SHAPE_CORNERS = R.styleable.ShapeAppearance;
}
