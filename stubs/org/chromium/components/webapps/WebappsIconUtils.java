// Stand-in for the engine's web app icon helpers: an adaptive icon keeps the icon inside the
// launcher mask's safe zone, the middle two thirds.
package org.chromium.components.webapps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class WebappsIconUtils {
    public static Bitmap generateAdaptiveIconBitmap(Bitmap icon) {
        int size = Math.max(icon.getWidth(), icon.getHeight());
        Bitmap adaptive = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        int inset = size / 6;
        new Canvas(adaptive).drawBitmap(icon, null, new Rect(inset, inset, size - inset, size - inset), null);
        return adaptive;
    }
}
