/*
 * Holds the views and collaborators of one theme collection entry. Its one method, bindSwitch,
 * sets the switch from the manager's current theme state and then installs a DailyRefreshListener
 * tied to this holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;

public final class ThemeCollectionsSwitchHolder {
    public View view;
    public MaterialSwitchWithText switchView;
    public boolean checked;
    public String currentId;
    public String pendingId;
    public int state;
    public int selectedIndex;
    public int itemCount;
    public int lastIndex;
    public int pendingIndex;
    public Boolean checkedOverride;
    public ArrayList items;
    public TextView title;
    public RecyclerView recyclerView;
    public Context context;
    public ThemeCollectionsManager themeManager;
    public ThemeGridAdapter gridAdapter;
    public ThemeCollectionsBridge collectionsBridge;
    public NtpBackgroundManager backgroundManager;
    public ThemeSelectionDelegate selectionDelegate;

    public final void bindSwitch() {
        MaterialSwitchWithText sw = this.switchView;
        ThemeCollectionsManager holder = this.themeManager;
        ThemeState themeState;
        CustomBackgroundInfo bg;
        boolean isChecked;
        // The switch is checked only when the manager's selected collection equals currentId, the
        // theme state type is 3, and its background info exists with d set. A null selected id or
        // a null currentId leaves it unchecked.
        if (holder.selectedCollectionId() != null && holder.selectedCollectionId().equals(currentId)
                && (themeState = holder.themeState).type == 3 && (bg = themeState.backgroundInfo) != null && bg.d) {
            isChecked = true;
        } else {
            isChecked = false;
        }
        // Detach the listener so setting the state does not report a change
        sw.a(null);
        sw.q.setChecked(isChecked);
        // Jumps the drawables to the new state, so the switch shows it at once without the toggle
        // animation.
        sw.q.jumpDrawablesToCurrentState();
        DailyRefreshListener listener = new DailyRefreshListener();
        listener.holder = this;
        sw.a(listener);
    }
}
