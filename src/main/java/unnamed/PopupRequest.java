/*
 * Bundles the options for one popup into fields that the constructor copies from its arguments,
 * most of them final. Title and text each arrive as a string plus a resource id and format
 * arguments, and all of them are kept, so the code that reads the request has to choose which to
 * use. Only text, contentDescription and padding can be reassigned after construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

/** Holds the options for showing a popup. */
public final class PopupRequest {
    public final Resources resources;
    public final String title;
    public String text;
    public final int textResId;
    public final Object[] textArgs;
    public String contentDescription;
    public final int titleResId;
    public final Object[] titleArgs;
    public final View anchorView;
    public final boolean isDismissable;
    public final Rect bounds;
    public final Runnable onShow;
    public final Runnable onDismiss;
    public final PopupStyle popupStyle;
    public final long duration;
    public final short flags;
    public final PopupIcon icon;
    public final PopupLayoutParams layoutParams;
    public final boolean isTop;
    public final boolean isEnd;
    public final boolean isHoverable;
    public final boolean isClickable;
    public final boolean isFocusable;
    public Rect padding;

    public PopupRequest(Resources resources,
            String title,
            int titleResId,
            Object[] titleArgs,
            String text,
            int textResId,
            Object[] textArgs,
            String contentDescription,
            boolean isDismissable,
            View anchorView,
            Runnable onShow,
            Runnable onDismiss,
            PopupStyle popupStyle,
            long duration,
            long flags,
            PopupIcon icon,
            PopupLayoutParams layoutParams,
            Rect bounds,
            boolean isTop,
            boolean isEnd,
            Rect padding,
            boolean isHoverable,
            int isClickable,
            boolean isFocusable) {
        // The parameters come in a different order from the fields: titleResId comes before text,
        // flags is a long and isClickable is an int. Callers must follow the parameter list.
        this.resources = resources;
        this.title = title;
        this.textResId = textResId;
        this.textArgs = textArgs;
        this.text = text;
        this.titleResId = titleResId;
        this.titleArgs = titleArgs;
        this.contentDescription = contentDescription;
        this.isDismissable = isDismissable;
        this.anchorView = anchorView;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.popupStyle = popupStyle;
        this.duration = duration;
        // Narrowing keeps only the low 16 bits, so 0x10001 becomes 1 and 0x8000 becomes -32768.
        this.flags = (short) flags;
        this.icon = icon;
        this.layoutParams = layoutParams;
        this.bounds = bounds;
        this.isTop = isTop;
        this.isEnd = isEnd;
        this.padding = padding;
        this.isHoverable = isHoverable;
        // Any nonzero int means clickable: 0 gives false, and 1 or -1 give true.
        this.isClickable = isClickable != 0;
        this.isFocusable = isFocusable;
    }
}
