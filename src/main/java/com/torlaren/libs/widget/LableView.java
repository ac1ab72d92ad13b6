/*
 * A TextView that paints its own rounded background and an optional border ring beneath its text,
 * with per-corner rounding and separate colours for the disabled state. The constructor fills the
 * fields from attributes and the setters invalidate. onSizeChanged keeps contentRect equal to the
 * view's size so onDraw can reuse it. Text is centred, and setEnabled switches the text colour.
 */
package com.torlaren.libs.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.obroria.likes.R;

public class LableView extends TextView {

	public void setRadius(int mRadius) {
		this.radius = mRadius;
		invalidate();
	}

	/** 半径数值  */
	public int radius = 8;
	/** 是否有边框 */
	public boolean hasBorder;
	/** 边框尺寸 ，暂定1*/
	public int borderWidth = 1;
	public int bgColor;
	public int borderColor;
	/** 四个圆角选择是否显示 */
	public boolean topLeftCorner = true;
	public boolean bottomLeftCorner = true;
	public boolean topRightCorner = true;
	public boolean bottomRightCorner = true;
	/** 不可用时的背景 */
	public int disabledBgColor;
	
	
	/** 用于onDraw中复用，提高效率 */
	public Rect contentRect = new Rect();
	public int disabledTextColor;
	public int enabledTextColor;

	public LableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		//设置默认颜色，让无法找到颜色的时候，显示和textColor 一致
		borderColor = enabledTextColor =disabledTextColor =getCurrentTextColor();

		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.lableView);
		
		hasBorder = a.getBoolean(R.styleable.lableView_appBorder, hasBorder);
		borderWidth = a.getDimensionPixelSize(R.styleable.lableView_appBorderWidth, borderWidth);
		radius = a.getDimensionPixelSize(R.styleable.lableView_appRadius, radius);
		borderColor = a.getColor(R.styleable.lableView_appBorderColor, borderColor);
		//如果有边框，默认背景颜色为透明
		bgColor = hasBorder?Color.TRANSPARENT:Color.RED;
		bgColor = a.getColor(R.styleable.lableView_appBgColor, bgColor);
		
		topLeftCorner = a.getBoolean(R.styleable.lableView_appTopLeftCorner, topLeftCorner) ;
		bottomLeftCorner = a.getBoolean(R.styleable.lableView_appBottomLeftCorner, bottomLeftCorner);
		topRightCorner = a.getBoolean(R.styleable.lableView_appTopRightCorner, topRightCorner);
		bottomRightCorner = a.getBoolean(R.styleable.lableView_appBottomRightCorner, bottomRightCorner);
		
		// Falls back to bgColor, so a disabled label looks the same unless this attribute is set.
		disabledBgColor = a.getColor(R.styleable.lableView_appEnableFalseBgColor, bgColor);
		disabledTextColor = a.getColor(R.styleable.lableView_appEnableFalseTextColor, disabledTextColor);
		
		a.recycle();
		
		setGravity(Gravity.CENTER); 
		
		//设置默认状态，默认为可用状态，刷新颜色
		setEnabled(isEnabled());
	}

	public LableView(Context context) {
		this(context, null);
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		// Before layout nothing is drawn, not even the text.
		if (getWidth() == 0) {
			return;
		}

		//// 不同圆角的设置
		float[] outterRadii = getOutterRadii();
		int bg = bgColor;

		// A transparent bgColor skips the fill even when disabled, whatever disabledBgColor is.
		if (bg != Color.TRANSPARENT) {
			//非全透明情况，添加内补丁
			bg = !isEnabled() ? disabledBgColor : bgColor;
			
			ShapeDrawable bgDrawable = new ShapeDrawable(new RoundRectShape(outterRadii, null, null));
			bgDrawable.getPaint().setColor(bg);
			bgDrawable.setBounds(contentRect);
			bgDrawable.draw(canvas);
		}

		if (hasBorder) {
			// The RectF gives insets of borderWidth on each side, not coordinates; with the same
			// inner radii this draws a ring, e.g. 2 px wide around a 100x40 view.
			RectF inset = new RectF(borderWidth, borderWidth, borderWidth, borderWidth);

			ShapeDrawable solidBorderDrawable = new ShapeDrawable(new RoundRectShape(outterRadii, inset,
					outterRadii));
			solidBorderDrawable.getPaint().setColor(borderColor);
			solidBorderDrawable.setBounds(contentRect);
			solidBorderDrawable.draw(canvas);

		}

		// Text is drawn last, over the background and border.
		super.onDraw(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		contentRect.left = 0;
		contentRect.top = 0;
		contentRect.bottom = h;
		contentRect.right = w;
	}

	/**
	 * 返回px 圆角
	 */
	private float[] getOutterRadii() {
		// Eight values, an x and y radius for each corner in the order top-left, top-right,
		// bottom-right, bottom-left; each false flag zeroes the pair it controls.
		float[] outter = new float[8];
		outter[0] = outter[1] = radius;
		outter[2] = outter[3] = radius;
		outter[4] = outter[5] = radius;
		outter[6] = outter[7] = radius;

		if (!topLeftCorner) {
			outter[0] = outter[1] = 0;
		}
		if (!topRightCorner) {
			outter[2] = outter[3] = 0;
		}
		if (!bottomLeftCorner) {
			outter[6] = outter[7] = 0;
		}
		if (!bottomRightCorner) {
			outter[4] = outter[5] = 0;
		}

		return outter;
	}

	/**
	 * 获取是否显示边框
	 */
	public boolean isHasBorder() {
		return hasBorder;
	}

	/**
	 * 边框是否显示
	 */
	public void setHasBorder(boolean hasBorder) {
		this.hasBorder = hasBorder;
		invalidate();
	}

	/**
	 * 展示成完整的圆形
	 */
	public void makeFullyRounded() {
		// A fixed 100, in the same pixel units as radius.
		radius = 100;
		invalidate();
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		invalidate();
	}

	public int getBgColor() {
		return bgColor;
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		invalidate();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setTextColor( enabled ?  enabledTextColor:disabledTextColor);
		// 修改文字颜色
		invalidate();
	}
}
