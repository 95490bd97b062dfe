/*
 * On a true result, composes a caption and the share model's bitmap into one image, passes it with
 * a time-stamped name and 49 to N.VOO, then runs onDone. A false result does nothing.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

import org.chromium.base.Callback;

public final class ScreenshotShareCallback implements Callback {
    public QrCodeShareHelper sharer;

    @Override
    public final void onResult(Object paramObject) {
        boolean document = ((Boolean) paramObject).booleanValue();
        QrCodeShareHelper sharer = this.sharer;
        Context context = sharer.context;
        if (document) {
            // prepare() runs before the bitmap is read from the model, and saved is set before
            // composing starts.
            sharer.prepare();
            Bitmap bitmap = (Bitmap) sharer.model.get(ShareProperties.BITMAP);
            // The current time in milliseconds fills the string's format argument, so calls made
            // in different milliseconds get different names.
            String profile = context.getString(2132022064, String.valueOf(System.currentTimeMillis()));
            sharer.saved = true;
            String text = sharer.text;
            int size = context.getResources().getDimensionPixelSize(2131233549);
            int textSize = context.getResources().getDimensionPixelSize(2131234113);
            int horizontalPadding = context.getResources().getDimensionPixelSize(2131233794);
            int topPadding = context.getResources().getDimensionPixelSize(2131234262);
            int gap = context.getResources().getDimensionPixelSize(2131234261);
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setColor(-16777216);
            paint.setTextSize(textSize);
            TextUtils.TruncateAt at = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            MaxLinesLayout layout = new MaxLinesLayout(text, text, paint, size, alignment, 1.0F, 0.0F, true, at,
                    size);
            layout.maxLines = 2;
            // Caption above the code on a white background
            Bitmap composed = Bitmap.createBitmap((horizontalPadding << 1) + size,
                    (layout.getHeight() + topPadding + gap << 1) + size,
                    Bitmap.Config.ARGB_8888);
            // The bitmap is 2 × horizontalPadding + size wide and 2 × (caption height + topPadding
            // + gap) + size tall, because << binds after +. With size 300, padding 20, a caption
            // of 40, top 16 and gap 8, that gives 340 by 428.
            Canvas canvas = new Canvas(composed);
            canvas.drawColor(-1);
            canvas.translate(horizontalPadding, topPadding);
            layout.draw(canvas);
            // After the translate, the code is drawn at the caption's left edge, one gap below the
            // caption, and scaled to size by size without filtering.
            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, size, size, false), 0.0F,
                    layout.getHeight() + gap, paint);
            N.VOO(49, profile, composed);
            sharer.onDone.run();
        }
    }
}
