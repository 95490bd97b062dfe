/*
 * Forwards a view click to the handler, passing the stored item rather than the view.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public Object item;
    public ClickTarget handler;

    public void onClick(View view) {
        handler.handleClick(item);
    }
}
