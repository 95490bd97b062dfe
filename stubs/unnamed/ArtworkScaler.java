// Stand-in for the engine's media notification image helper: fits a bitmap within the notification's
// 256 px artwork size, keeping its shape; a bitmap that fits is used as it is.
package unnamed;

import android.graphics.Bitmap;

public final class ArtworkScaler {
    public static Bitmap scale(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= 256) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 256 / side, bitmap.getHeight() * 256 / side, true);
    }
}
