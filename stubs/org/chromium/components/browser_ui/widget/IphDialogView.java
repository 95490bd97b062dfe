// Stand-in for the engine's in-product-help dialog view: an illustration, a title and a description.
package org.chromium.components.browser_ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IphDialogView extends LinearLayout {
    public final ImageView illustration;
    public final TextView title;
    public final TextView description;

    public IphDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        illustration = new ImageView(context);
        title = new TextView(context);
        description = new TextView(context);
        addView(illustration);
        addView(title);
        addView(description);
    }

    /** Sets the illustration, title and description. */
    public void a(Drawable drawable, String titleText, String descriptionText) {
        illustration.setImageDrawable(drawable);
        title.setText(titleText);
        description.setText(descriptionText);
    }

    /** Lets go of the illustration when the dialog goes. */
    public void b() {
        illustration.setImageDrawable(null);
    }
}
