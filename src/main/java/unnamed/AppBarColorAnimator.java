/*
 * Drives a color animation on an AppBarLayout: each frame blends appBarLayout.K toward the default
 * color of tintColors by the animated fraction and makes the result tintHolder's fill color. The
 * same color also tints appBarLayout.L when M there equals tintKey. appBarLayout, tintColors and
 * tintHolder are read without null checks, so they must be set before the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public AppBarLayout appBarLayout;
    public Integer tintKey;
    public ColorStateList tintColors;
    public FillDrawable tintHolder;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppBarLayout appBarLayout = this.appBarLayout;
        ColorStateList colorStateList = this.tintColors;
        FillDrawable fillDrawable = this.tintHolder;
        Integer num = this.tintKey;
        AbstractCollection collection = appBarLayout.G;
        ArrayList arrayList = appBarLayout.F;
        // The animator must produce Float values, or this cast throws.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int blendedColor = ColorMath.blend(appBarLayout.K, colorStateList.getDefaultColor(), floatValue);
        fillDrawable.setFillColor(ColorStateList.valueOf(blendedColor));
        if (appBarLayout.L != null) {
            Integer num2 = appBarLayout.M;
            // A null M or a different key leaves L untouched; equals matches distinct Integer
            // objects with the same value.
            if (num2 != null && num2.equals(num)) {
                appBarLayout.L.setTint(blendedColor);
            }
        }
        // F is walked to its first non-null entry, which calls notifyListener and ends the update,
        // so G is reached only when F is empty or holds only nulls.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    if (fillDrawable.state.overlay != null) {
                        throw null;
                    }
                } else {
                    AppBarHelpers.notifyListener();
                    return;
                }
            }
        }
        if (!collection.isEmpty()) {
            Iterator it2 = collection.iterator();
            if (it2.hasNext()) {
                throw ArrayUtil.nextAsThrowable(it2);
            }
        }
    }
}
