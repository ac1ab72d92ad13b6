/*
 * A TextView that shows a left compound drawable taken from XML attributes or from the setters.
 * Its width and height are read as dimensions that default to 20dp. onMeasure sets the drawable's
 * bounds and onDraw attaches it as the left compound drawable, so the setters only store it and
 * invalidate. The one-argument constructor reads no attributes, which leaves leftDrawable null and
 * both sizes 0 until a setter is called.
 */
package com.torlaren.libs.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obroria.likes.R;

import app.common.DensityUtil;

public class ImageTextButton extends TextView {

	public int drawableHeight;
	public int drawableWidth;
	
	public Drawable leftDrawable;

	public ImageTextButton(Context context) {
		super(context);
	}

	public ImageTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initAttributes(context, attrs);
	}
	
	public ImageTextButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initAttributes(context, attrs);
	}

	public void initAttributes(Context context, AttributeSet attrs) {
		
		 TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
		 
		 leftDrawable = typedArray.getDrawable(R.styleable.ImageTextButton_leftDrawable);
		 // getDimensionPixelOffset truncates to whole pixels.
		 drawableWidth = typedArray.getDimensionPixelOffset(R.styleable.ImageTextButton_drawableWidth, DensityUtil.dp2px(context, 20.0F));
		 drawableHeight = typedArray.getDimensionPixelOffset(R.styleable.ImageTextButton_drawableHeight, DensityUtil.dp2px(context, 20.0F));
		 typedArray.recycle();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The drawable is attached again on every draw, so one stored by a setter shows after the
		// next invalidate.
		this.setCompoundDrawables(leftDrawable, null, null, null);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		//对leftDrawable进行重置大小 
		if (leftDrawable != null) {
			
			//设置显示范围
			leftDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
		}
	}
	
	/**
	 * 设置左侧图标
	 * @param leftDrawable 左侧图标
	 */
	public void setDrawableLeft(Drawable leftDrawable) {
		this.leftDrawable = leftDrawable;
		invalidate();
	}
	/**
	 * 设置左侧图标
	 * @param drawableId 图标资源 id
	 */
	public void setDrawableLeft(int drawableId) {
		
		Resources resources = getContext().getResources();
		
		leftDrawable = resources.getDrawable(drawableId);
		
		invalidate();
	}
}
