package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** A tap in the tab switcher: on a row (kind 0) selects its tab and closes the sheet; on its close button (kind 1) closes the tab. */
public final class TabClickListener implements View.OnClickListener {
    public final byte kind;
    public TabViewHolder holder;
    public Tab tab;

    public TabClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TabSwitcherSheet sheet = holder.adapter.host;
        if (kind == 1) {
            sheet.removeTab(tab, true);
            return;
        }
        TabModel model = sheet.getTabModel();
        int index = model == null ? -1 : model.s1(tab);
        if (index >= 0) model.setIndex(index, 3);
        sheet.hide();
    }
}
