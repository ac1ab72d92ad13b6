/*
 * Binding adapters that show a text view only when it has text, and hide it with GONE when the
 * string is null or empty.
 */
package ui.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.torlaren.libs.widget.ExpandTextView

object ExpandTextBindings {
    /**
     * 展开文字显示
     */
    @JvmStatic
    @BindingAdapter(value = ["expandTv", "expandState", "expandCallback"], requireAll = true)
    fun bindExpandText(
        ev: ExpandTextView,
        text: String?,
        expanded: Boolean,
        callback: ExpandTextView.OnExpandStateListener
    ) {
        // All three attributes are required, so the expanded state and the callback always come
        // along with the text to setExpandText.
        if (text.isNullOrEmpty()) {
            ev.visibility = View.GONE
        } else {
            ev.visibility = View.VISIBLE
            ev.setContent(text, expanded, callback)
        }
    }

    /**
     * 文字展示
     */
    @JvmStatic
    @BindingAdapter(value = ["textWithVisible"], requireAll = false)
    fun bindTextWithVisible(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }
}
