/*
 * One Callback class with two behaviours chosen by type. Type 0 handles a click and focuses paneId
 * in the switcher. Any other type stores a new PaneButtonData for paneId and refreshes the buttons
 * if the data changed. Both branches read the switcher and paneId fields, which must be set before
 * onResult.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Objects;

import org.chromium.base.Callback;

public final class TabGroupCallback implements Callback {
    public PaneSwitcherMediator switcher;
    public int paneId;
    public final byte type;

    public TabGroupCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0: {
                // Pane button click.
                PaneSwitcherMediator switcher = this.switcher;
                int paneId = this.paneId;
                // A disabled switcher ignores the click entirely, so neither the tracker event nor
                // the histogram is recorded.
                if (!switcher.disabled) {
                    if (paneId == 3) switcher.tracker.notifyEvent("tab_groups_surface_clicked");

                    switcher.paneManager.focusPane(paneId);
                    HistogramRecorder.recordEnumerated(paneId, 6, "Android.Hub.PaneFocused.PaneSwitcher");
                }
                break;
            }
            default: {
                // Pane button state update.
                PaneSwitcherMediator switcher = this.switcher;
                int paneId = this.paneId;
                PaneButtonData state = (PaneButtonData) result;

                ArrayList panes = switcher.buttonStates;
                int index = -1;
                int i = 0, count = panes.size();
                while (i < count) {
                    // paneId is boxed so it compares by value with each Pair's Integer key, and
                    // the first matching pair wins.
                    if (Integer.valueOf(paneId).equals(((Pair) panes.get(i)).first)) { index = i; break; }
                    i++;
                }
                // An unknown paneId is ignored, and an equal state skips the refresh, so only a
                // real change redraws the buttons.
                if (index != -1) {
                    if (!Objects.equals(state, (PaneButtonData) ((Pair) panes.get(index)).second)) {
                        panes.set(index, new Pair(paneId, state));
                        switcher.refreshButtons();
                    }
                }
                break;
            }
        }
    }
}
