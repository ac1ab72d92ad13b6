/*
 * Inflated children are the content; after inflation a centred progress bar and a full-size
 * message view are appended, and show() switches the three by visibility. Each state change reads
 * the children again, so the content is whatever else the frame holds at that moment.
 */
package com.torlaren.viewlib.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Frame around a screen's content that shows one state at a time: loading (the state it starts
 * in), the content itself, or an empty or error message in place of the content.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val loadingView = ProgressBar(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }

    /**
     * Identity checks leave out only the two state views, so children added after inflation also
     * count as content.
     */
    private val contentViews get() = (0 until childCount).map { getChildAt(it) }
        .filter { it !== loadingView && it !== messageView }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showLoading()
    }

    fun showLoading() = show(loading = true, message = null)

    fun showContent() = show(loading = false, message = null)

    fun showEmpty(message: String = "暂无数据") = show(loading = false, message = message)

    fun showError(message: String = "加载失败") = show(loading = false, message = message)

    private fun show(loading: Boolean, message: String?) {
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        messageView.visibility = if (message != null) View.VISIBLE else View.GONE
        messageView.text = message
        // Content becomes INVISIBLE, not GONE, so it keeps its measured size; showEmpty() leaves
        // the loader GONE, the message VISIBLE and the content INVISIBLE.
        contentViews.forEach { it.visibility = if (loading || message != null) View.INVISIBLE else View.VISIBLE }
    }
}
