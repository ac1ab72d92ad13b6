package com.torlaren.libs.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Progress of a voice recording (its layout only places it). */
class VoiceRecondProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs)
