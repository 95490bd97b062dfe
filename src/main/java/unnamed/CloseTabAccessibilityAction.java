package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import org.chromium.chrome.browser.tab.Tab;

/** The accessibility action of a tab switcher row that closes its tab. */
public final class CloseTabAccessibilityAction implements AccessibilityViewCommand {
    public TabViewHolder holder;
    public Tab tab;

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        holder.adapter.host.removeTab(tab, false);
        return true;
    }
}
