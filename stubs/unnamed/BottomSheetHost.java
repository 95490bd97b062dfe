// Stand-in for the engine's bottom sheet controller: shows one content at a time, and tells its
// observers why a shown content was dismissed before it goes.
package unnamed;

import java.util.ArrayList;

public class BottomSheetHost {
    private Object mCurrent;
    private final ArrayList<DismissListener> mObservers = new ArrayList<>();

    /** Shows the content unless another one is showing. */
    public boolean requestShowContent(Object content, boolean animate) {
        if (mCurrent != null && mCurrent != content) return false;
        mCurrent = content;
        return true;
    }

    public Object getCurrentContent() {
        return mCurrent;
    }

    public void addObserver(DismissListener observer) {
        mObservers.add(observer);
    }

    public void removeObserver(DismissListener observer) {
        mObservers.remove(observer);
    }

    public void hideContent(Object content, int reason) {
        if (mCurrent != content) return;
        for (DismissListener observer : new ArrayList<>(mObservers)) observer.onDismissed(reason);
        mCurrent = null;
    }
}
