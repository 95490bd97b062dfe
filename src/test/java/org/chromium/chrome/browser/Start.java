/*
 * Renders one screen of the app in Robolectric and reports on it. With no start.fragment property
 * the tabbed activity is built; otherwise the named settings page is reached through the settings
 * navigation and shown in a SettingsActivity. The window's decor view is then laid out at a fixed
 * 1080 by 1920 pixels. Its visible text is printed depth first under the activity title, and the
 * same view is drawn into a bitmap saved as target/start.png.
 */
package org.chromium.chrome.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README.md): runs the launcher, or with -Dstart.fragment=CLASS opens that
 * settings page through the settings navigation; prints the visible screen's text and writes its
 * PNG to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // An empty default selects the launcher path. Any other value must be a class name that
        // Class.forName can load, or the test fails with ClassNotFoundException.
        String fragment = System.getProperty("start.fragment", "");
        Activity activity;
        if (fragment.isEmpty()) {
            activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        } else {
            SettingsNavigationFactory.a.k(RuntimeEnvironment.getApplication(), Class.forName(fragment), null, false);
            // Robolectric records started activities rather than launching them, so the intent is
            // taken from that record right after the navigation call and handed to a built
            // SettingsActivity.
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the 1080 by 1920 size whatever the views ask for, so the layout, the
        // bitmap below and the saved PNG all share one size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getTitle());
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    private static void printText(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, since the
        // children of a hidden group are not on screen.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty input field prints its placeholder; a
            // view with neither prints nothing.
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) System.out.println(s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printText(group.getChildAt(i));
        }
    }
}
