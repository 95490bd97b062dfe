// Stand-in for the engine's host view of the new-background-tab animation; s is the animated view.
package org.chromium.chrome.browser.compositor.layouts.phone;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NewBackgroundTabAnimationHostView extends FrameLayout {
    public final View s;

    public NewBackgroundTabAnimationHostView(Context context) {
        super(context);
        s = new View(context);
        s.setVisibility(INVISIBLE);
        addView(s);
    }
}
