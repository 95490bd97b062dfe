// Stand-in for the engine's hub bottom toolbar view: it holds the toolbar state handed to it (q.c).
package org.chromium.chrome.browser.hub;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.HubToolbarState;

public class HubBottomToolbarView extends FrameLayout {
    public final StateHolder q = new StateHolder();

    public HubBottomToolbarView(Context context) {
        super(context);
    }

    public static class StateHolder {
        public HubToolbarState state;

        /** setState. */
        public void c(HubToolbarState newState) {
            state = newState;
        }
    }
}
