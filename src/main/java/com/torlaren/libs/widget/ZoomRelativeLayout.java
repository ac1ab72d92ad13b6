/*
 * Scales this layout on touch: the down animation plays when a press starts, and the up animation
 * plays when it ends or is cancelled, with each holding its last frame. Both animations are loaded
 * from resources in the constructor and kept in public fields, so callers may replace them, while
 * touch handling still passes through to RelativeLayout.
 */
package com.torlaren.libs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.obroria.likes.R;

import androidx.annotation.Nullable;

/** 自定义控件，放大layout */
@StabilityInferred(parameters = 0)
public final class ZoomRelativeLayout extends RelativeLayout {

	/**
	 * Called from the constructor; it overwrites both public animation fields, so calling it again
	 * discards any animations assigned by hand.
	 */
	public final void loadAnimations(Context context) {
		downAnimation = AnimationUtils.loadAnimation(context, R.anim.show_big_down);
		upAnimation = AnimationUtils.loadAnimation(context, R.anim.show_big_up);
	}

	@Nullable
	public Animation downAnimation;

	@Nullable
	public Animation upAnimation;

	public ZoomRelativeLayout(@Nullable Context context) {
		this(context, null);
	}

	public ZoomRelativeLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		loadAnimations(context);
	}

	@Override
	public boolean onTouchEvent(@Nullable MotionEvent event) {
		// The action is boxed so that a null event gives a null action, which matches no branch
		// and starts no animation.
		Integer action = (null != event) ? event.getAction() : null;
		if (null != action && action == MotionEvent.ACTION_DOWN) {
			startAnimation(downAnimation);

			// 使动画停止在最后一帧
			if (null != downAnimation) {
				downAnimation.setFillAfter(true);
			}
		} else if ((null != action && action == MotionEvent.ACTION_UP) ||
				(null != action && action == MotionEvent.ACTION_CANCEL)) {
			startAnimation(upAnimation);

			// 使动画停止在最后一帧
			if (null != upAnimation) {
				upAnimation.setFillAfter(true);
			}
		}
		// Delegating keeps the parent's click handling and return value unchanged by the zoom
		// effect.
		return super.onTouchEvent(event);
	}
}
