/*
 * Animates a two-dot loading indicator: createAnimators builds four looping one-second animators,
 * their listeners write into offsetsX and offsetsY, and drawDots reads those arrays to place each
 * dot. The arrays are the only state shared between animation and drawing, so each frame shows
 * whatever the latest updates left there.
 */
package app.animation3;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import animation.AnimationBase;

public class DotsLoadingDrawable extends AnimationBase {

    /**
     * Index 0 is the first dot and index 1 the second; both hold 0 until the first update, so the
     * dots start at the origin.
     */
    public float[] offsetsX = new float[2];
    public float[] offsetsY = new float[2];

    @Override
    public void drawDots(Canvas canvas, Paint paint) {
        //绘制两个小球，并且分别应用各自的动画数值
        for (int i = 0; i < 2; i++) {
            // Restoring after each translate keeps the first dot's offset out of the second dot's
            // position.
            canvas.save();
            canvas.translate(offsetsX[i], offsetsY[i]);
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        float startX = getWidth() / 6;
        float startY = getWidth() / 6;

        //两个小球的动画
        for (int i = 0; i < 2; i++) {
            // With a width of 120, startX is 20: dot 0 runs 20, 100, 60, 20 and dot 1 mirrors it
            // as 100, 20, 60, 100, each leg taking a third of the second.
            ValueAnimator scaleAnimX = ValueAnimator.ofFloat(startX, getWidth() - startX, getWidth() / 2, startX);
            if (i == 1) {
                scaleAnimX = ValueAnimator.ofFloat(getWidth() - startX, startX,getWidth() / 2, getWidth() - startX);
            }

            ValueAnimator scaleAnimY = ValueAnimator.ofFloat(startY, startY, getHeight() / 2, startY);
            if (i == 1) {
                scaleAnimY = ValueAnimator.ofFloat(getHeight() - startY, getHeight() - startY,getHeight() / 2, getHeight() - startY);
            }
            // 匀速需要对应的 interpolator,否则动画用默认的插值器 AccelerateDecelerateInterpolator
            final int index = i;
            scaleAnimX.setDuration(1000);
            scaleAnimX.setInterpolator(new LinearInterpolator());
            scaleAnimX.setRepeatCount(ValueAnimator.INFINITE);
            // index copies i because anonymous classes may only capture effectively final locals.
            addUpdateListener(scaleAnimX, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    offsetsX[index] = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });

            scaleAnimY.setDuration(1000);
            scaleAnimY.setInterpolator(new LinearInterpolator());
            scaleAnimY.setRepeatCount(ValueAnimator.INFINITE);
            addUpdateListener(scaleAnimY, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    offsetsY[index] = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animators.add(scaleAnimX);
            animators.add(scaleAnimY);
        }
        return animators;
    }
}
