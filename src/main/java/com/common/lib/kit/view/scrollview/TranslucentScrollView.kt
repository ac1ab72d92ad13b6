package com.common.lib.kit.view.scrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** Scroll view under a toolbar that turns opaque as the page scrolls (the screen listens to the scroll). */
class TranslucentScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs)
