// Stand-in for appcompat's ListPopupWindow (its hook that makes the list view is package-private
// there): a pop-up window anchored to a view, showing an adapter's rows in the list that
// createDropDownList makes.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class DropDownPopup {
    private final Context mContext;
    public final PopupWindow popupWindow;
    private ListAdapter mAdapter;
    private View mAnchor;
    public DropDownList list;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** The most rows that the list shows without scrolling. */
    public int maxItemCount = Integer.MAX_VALUE;

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
        // The window starts focusable, so show() makes a list that doesn't capture focus;
        // ListPopupWindow starts non-modal and unfocusable, with a list that takes the focus.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
    }

    public DropDownList createDropDownList(Context context, boolean captureFocus) {
        return new DropDownList(context, captureFocus);
    }

    public void setAdapter(ListAdapter adapter) {
        // Only stored; a list already shown keeps its old adapter, unlike ListPopupWindow, which
        // hands the new adapter to its list.
        mAdapter = adapter;
    }

    public void setAnchorView(View anchor) {
        mAnchor = anchor;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void show() {
        if (list == null) {
            list = createDropDownList(mContext, !popupWindow.isFocusable());
            list.setAdapter(mAdapter);
            popupWindow.setContentView(list);
        }
        popupWindow.setWidth(mWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(mAnchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public ListView getListView() {
        return list;
    }
}
