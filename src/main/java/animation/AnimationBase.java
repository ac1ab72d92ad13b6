/*
 * A drawable that animates itself: start builds the subclass's animators once and runs them, each
 * update redraws, and draw hands the canvas and paint to the subclass's drawDots.
 */
package animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * Base of drawables that animate themselves: a subclass supplies its animators through
 * createAnimators and its drawing through drawDots, which draw calls with one anti-aliased white
 * fill paint. start builds the animator list once and starts it, stop ends it, and isRunning asks
 * whether any animator has started. setAlpha and setColorFilter change that same paint, while
 * addUpdateListener and invalidate let a subclass redraw on each frame.
 */
public abstract class AnimationBase extends Drawable implements Animatable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList<ValueAnimator> animators;

    public AnimationBase() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void drawDots(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void invalidate() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        drawDots(canvas, paint);
    }

    @Override
    public void start() {
        // The list is built only on the first start and then kept; stop ends it but keeps it, so
        // later starts rerun the same animators.
        if (animators == null) {
            animators = createAnimators();
        }
        // If any one animator is already started, none is started again.
        if (!isRunning()) {
            for (ValueAnimator animator : animators) {
                animator.start();
            }
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // end moves each animator to its final value instead of leaving it partway.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator.isStarted()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
