// Stand-in for the library's styleable of a compound button (appcompat's CompoundButton attributes).
package unnamed;

public final class Styleables {
    public static final int[] COMPOUND_BUTTON = R.styleable.CompoundButton;
}
