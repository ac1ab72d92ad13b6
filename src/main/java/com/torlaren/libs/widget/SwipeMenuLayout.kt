package com.torlaren.libs.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Row with its action buttons beside the content (the row layouts only place it). */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
