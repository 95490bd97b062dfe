// Stand-in for appcompat's tint-aware typed array (the code's name for it): hands on to the served
// TintTypedArray; array and typedArray are the wrapped attributes.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

public class TintedAttributes {
    private final TintTypedArray mAttributes;
    public final TypedArray array;
    public final TypedArray typedArray;

    private TintedAttributes(TintTypedArray attributes) {
        mAttributes = attributes;
        array = attributes.getWrappedTypeArray();
        typedArray = array;
    }

    public static TintedAttributes obtain(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] attrs) {
        return new TintedAttributes(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes));
    }

    public ColorStateList getColorStateList(int index) {
        return mAttributes.getColorStateList(index);
    }

    public void recycle() {
        mAttributes.recycle();
    }
}
