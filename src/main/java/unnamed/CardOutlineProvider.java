package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The rounded outline of a tab card (kind 0, 16 dp corners) or of its preview (kind 1, 12 dp). */
public final class CardOutlineProvider extends ViewOutlineProvider {
    private final TabSwitcherSheet mSheet;
    private final byte mKind;

    public CardOutlineProvider(TabSwitcherSheet sheet, byte kind) {
        mSheet = sheet;
        mKind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mSheet.dpToPx(mKind == 0 ? 16 : 12));
    }
}
