// Stand-in for an arc loading indicator drawable (the code's name for it): its animation state,
// whether it runs, whether its animation repeats, and its frame task, which it posts while it
// runs. It draws an arc whose sweep is the animation's fraction.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class ArcLoadingDrawable extends Drawable implements Animatable {
    public interface RepeatPolicy {
        boolean shouldRepeat();
    }

    public final ArcAnimationState state = new ArcAnimationState();
    public final ProgressRunnable frameTask = new ProgressRunnable();
    public RepeatPolicy repeatPolicy;
    public long lastFrameTime;
    public boolean running;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcLoadingDrawable() {
        frameTask.owner = this;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        state.startTime = lastFrameTime = SystemClock.uptimeMillis();
        scheduleSelf(frameTask, lastFrameTime + 16);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frameTask);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(new RectF(getBounds()), -90, 360 * state.fraction, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
