/*
 * An ImageButton that plays a short wobble animation each time a touch is released. buildAnimator
 * runs once from the constructor and builds an AnimatorSet whose rotation and Y-scale animators
 * run together for 500 ms. onTouchEvent starts that set on ACTION_UP and then passes the event on,
 * so normal click handling still happens.
 */
package com.torlaren.libs.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class RotateImageView extends ImageButton {

   public static final int STABLE = 8;


    @Nullable
    public AnimatorSet animatorSet;

   
    public RotateImageView(@Nullable Context context) {
        this(context,  null);
    }

   
    public RotateImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs );
        buildAnimator();
    }
    /**
     * 构建
     */
    public final void buildAnimator() {
        animatorSet = new AnimatorSet();
        // Five rotation keyframes (0, -50, 0, 50, 0 degrees) spread evenly over 500 ms, so one
        // every 125 ms.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(this, "rotation", 0.0F, -50.0F, 0.0F, 50.0F, 0.0F);
        // Stretches vertically to 1.5x at the 250 ms midpoint and back to 1x.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0F, 1.5F, 1.0F);
        rotate.setDuration(500L);
        objectAnimator.setDuration(500L);
        AnimatorSet.Builder builder = animatorSet != null ? animatorSet.play(rotate) : null;
        if (builder != null) {
            // with() makes the scale start at the same moment as the rotation.
            builder.with(objectAnimator);
        }

    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
		//松手的时候进行动画
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
			if (animatorSet != null) {
				//开始动画
            	animatorSet.start();
			} 
        }
        // The base result is returned, so click listeners still fire after the animation starts.
        return super.onTouchEvent(event);
    }
}
