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
    private final PopupWindow mPopup;
    private ListAdapter mAdapter;
    private View mAnchor;
    private DropDownList mList;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        mPopup = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(true);
    }

    public DropDownList createDropDownList(Context context, boolean captureFocus) {
        return new DropDownList(context, captureFocus);
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
    }

    public void setAnchorView(View anchor) {
        mAnchor = anchor;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopup.setOnDismissListener(listener);
    }

    public void show() {
        if (mList == null) {
            mList = createDropDownList(mContext, !mPopup.isFocusable());
            mList.setAdapter(mAdapter);
            mPopup.setContentView(mList);
        }
        mPopup.setWidth(mWidth);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.showAsDropDown(mAnchor);
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    public ListView getListView() {
        return mList;
    }
}
