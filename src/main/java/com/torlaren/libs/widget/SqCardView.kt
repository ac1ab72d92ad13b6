/*
 * Card that is measured with its width spec in both dimensions, so its height follows its width.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * 正方形 CardView
 */
class SqCardView : CardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact 300 px width spec, the card is measured 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
