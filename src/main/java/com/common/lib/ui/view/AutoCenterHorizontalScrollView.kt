package com.common.lib.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** Horizontal bar of choices (the camera modes); the screens that host it listen for the chosen one. */
class AutoCenterHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface OnSelectChangeListener {
        fun onSelectChange(position: Int)
    }

    interface OnPageSelectedListener {
        fun onPageSelected(position: Int)
    }
}
