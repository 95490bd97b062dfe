// Stand-in for the engine's clickable text span: a link that runs its action with the tapped view.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.function.Consumer;

public class LinkSpan extends ClickableSpan {
    private final Consumer<View> mOnClick;
    private final ColorStateList mColor;

    public LinkSpan(Context context, Consumer<View> onClick, ColorStateList color) {
        mOnClick = onClick;
        mColor = color;
    }

    @Override
    public void onClick(View view) {
        mOnClick.accept(view);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        if (mColor != null) paint.setColor(mColor.getDefaultColor());
    }
}
