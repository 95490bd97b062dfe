package org.chromium.chrome.browser;

import android.app.Activity;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IdMapper;
import unnamed.ToolbarPositionController;

/** Starts the launcher as the start command does, laid out at 1080x1920. */
public final class BrowserScreen {
    public static ChromeTabbedActivity open() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        layout(activity);
        return activity;
    }

    public static void layout(Activity activity) {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Forgets the toolbar's static caches, which outlive each test's application. */
    public static void forgetCaches() {
        IdMapper.ids = null;
        ToolbarPositionController.topAnchoredCache = null;
    }
}
