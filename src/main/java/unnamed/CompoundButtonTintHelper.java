/*
 * Reads a compound button's drawable and tint from XML attributes, and reapplies the tint to its
 * drawable. loadAttributes sets the button drawable from the attribute at index 1. It falls back
 * to index 0 when that one is absent, zero or not found. It then sets the tint list and tint mode
 * when present and recycles the attribute wrapper even if a lookup throws. applyButtonTint copies
 * the current drawable, tints it by the hasTintList and hasTintMode flags, and sets it back on the
 * button.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import java.util.WeakHashMap;

public final class CompoundButtonTintHelper {
        public boolean updatePending;
        public final CompoundButton button;
        /**
         * Used by applyButtonTint only when hasTintMode is true.
         */
        public PorterDuff.Mode tintMode = null;
        public boolean hasTintList = false;
        public boolean hasTintMode = false;

        public CompoundButtonTintHelper(CompoundButton compoundButton) {
            this.button = compoundButton;
        }

        public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
            CompoundButton compoundButton = this.button;
            Context context = compoundButton.getContext();
            int[] attrs = Styleables.COMPOUND_BUTTON;
            TintedAttributes attributes = TintedAttributes.obtain(defStyleAttr, 0, context, attributeSet, attrs);
            TypedArray array = attributes.array;
            Context styleableContext = compoundButton.getContext();
            TypedArray savedArray = attributes.array;
            WeakHashMap viewMap = ViewCompatState.viewMap;
            // Stores the resolved attribute data on the view for attribute inspection; the
            // button's look does not change.
            compoundButton.saveAttributeDataForStyleable(styleableContext, attrs, attributeSet, savedArray, defStyleAttr, 0);
            try {
                drawableSet: {
                    if (array.hasValue(1)) {
                        int resourceId = array.getResourceId(1, 0);
                        if (resourceId != 0) {
                            try {
                                compoundButton.setButtonDrawable(DrawableUtil.getDrawable(compoundButton.getContext(), resourceId));
                                // Leaving the labeled block skips the index 0 fallback once the
                                // index 1 drawable is set.
                                break drawableSet;
                            } catch (Resources.NotFoundException e) {
                                // Fall back to the plain button attribute below.
                            }
                        }
                    }
                    if (array.hasValue(0)) {
                        int resourceId = array.getResourceId(0, 0);
                        if (resourceId != 0) {
                            compoundButton.setButtonDrawable(DrawableUtil.getDrawable(compoundButton.getContext(), resourceId));
                        }
                    }
                }
                if (array.hasValue(2)) {
                    compoundButton.setButtonTintList(attributes.getColorStateList(2));
                }
                if (array.hasValue(3)) {
                    // The stored integer, read with -1 when absent, is converted to a PorterDuff
                    // mode with null as the second argument.
                    compoundButton.setButtonTintMode(DrawableFixes.parseTintMode(array.getInt(3, -1), null));
                }
            } finally {
                // Recycling in finally releases the TypedArray even when a drawable or color
                // lookup throws.
                attributes.recycle();
            }
        }

        public final void applyButtonTint() {
            CompoundButton compoundButton = this.button;
            Drawable buttonDrawable = compoundButton.getButtonDrawable();
            if (buttonDrawable != null) {
                // With neither flag set, the drawable is left untouched.
                if (this.hasTintList || this.hasTintMode) {
                    // mutate gives the drawable its own state, so the tint does not spread to
                    // other drawables that share its constant state.
                    Drawable mutate = buttonDrawable.mutate();
                    if (this.hasTintList) {
                        mutate.setTintList(compoundButton.getButtonTintList());
                    }
                    if (this.hasTintMode) {
                        mutate.setTintMode(this.tintMode);
                    }
                    if (mutate.isStateful()) {
                        // The copy takes the button's current drawable state, so a stateful tint
                        // shows the right color at once.
                        mutate.setState(compoundButton.getDrawableState());
                    }
                    // Setting the copy back makes the button draw the tinted drawable.
                    compoundButton.setButtonDrawable(mutate);
                }
            }
        }
    }
