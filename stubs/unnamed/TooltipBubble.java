// Stand-in for the engine's text bubble: a popup with a text, shown over its anchor view.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TooltipBubble extends PopupWindow {
    public TooltipBubble(Context context, int textId) {
        super(context);
        TextView text = new TextView(context);
        text.setText(textId);
        text.setPadding(24, 16, 24, 16);
        setContentView(text);
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, anchor.getHeight());
    }
}
