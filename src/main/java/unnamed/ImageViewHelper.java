/*
 * Loads an ImageView's drawable, tint list and tint mode from its XML attributes, and sets image
 * resources on it later. Each drawable the helper touches is passed through
 * DrawableFixes.fixDrawable. The view is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {

    public int level;
    public final ImageView imageView;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView imageView = this.imageView;
        TintedAttributes styleableArrayHelper = TintedAttributes.obtain(
            defStyleAttr,
            0,
            imageView.getContext(),
            attrs,
            ResourceIdTable.imageViewAttrs
        );
        TypedArray typedArray = styleableArrayHelper.typedArray;
        Context context = imageView.getContext();
        imageView.saveAttributeDataForStyleable(context, ResourceIdTable.imageViewAttrs, attrs, typedArray, defStyleAttr, 0);
        try {
            int resourceId;
            Drawable drawable = imageView.getDrawable();
            // A drawable already on the view takes precedence. The attribute at index 1 is read
            // only when no drawable is set, and a missing or unloadable resource leaves the view
            // unchanged.
            if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1 && (drawable = DrawableUtil.getDrawable(imageView.getContext(), resourceId)) != null) {
                imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            // Tint list and tint mode are applied only when their attributes are present, so a
            // missing attribute leaves the view's current tint untouched.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styleableArrayHelper.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableFixes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even if loading throws.
            styleableArrayHelper.recycle();
        }
    }

    public final void setImageResource(int resourceId) {
        ImageView imageView = this.imageView;
        // Resource id 0 clears the image instead of looking up a drawable.
        if (resourceId == 0) {
            imageView.setImageDrawable(null);
        } else {
            Drawable drawable = DrawableUtil.getDrawable(imageView.getContext(), resourceId);
            if (drawable != null) {
                DrawableFixes.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        }
        applyDrawableTint();
    }

    public final void applyDrawableTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fixDrawable(drawable);
        }
    }
}
