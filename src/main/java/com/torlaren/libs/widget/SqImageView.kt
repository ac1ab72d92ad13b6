/*
 * Image view that is measured with its width spec in both dimensions, so its height follows its
 * width.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 正方形 ImageView
 */
class SqImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any height from the layout is ignored; an exact 200 px width spec gives 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
