package com.torlaren.libs.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that folds to FOLDED_LINES lines. After setContent the listener learns which toggle the
 * text needs: onExpand when it is folded and can be opened, onCollapse when it is open and can be
 * folded, onHide when it fits and needs no toggle. setChanged opens or folds the same text.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface OnExpandStateListener {
        fun onExpand()
        fun onCollapse()
        fun onHide()
    }

    private var listener: OnExpandStateListener? = null

    fun setContent(content: String?, expanded: Boolean, listener: OnExpandStateListener?) {
        this.listener = listener
        text = content
        setChanged(expanded)
    }

    fun setChanged(expanded: Boolean) {
        maxLines = Int.MAX_VALUE
        ellipsize = null
        post {
            when {
                lineCount <= FOLDED_LINES -> listener?.onHide()
                expanded -> listener?.onCollapse()
                else -> {
                    maxLines = FOLDED_LINES
                    ellipsize = TextUtils.TruncateAt.END
                    listener?.onExpand()
                }
            }
        }
    }

    companion object {
        const val FOLDED_LINES = 3
    }
}
