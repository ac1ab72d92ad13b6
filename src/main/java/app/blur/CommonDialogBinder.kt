/*
 * Binds each text row of a dialog list and forwards taps to the one listener that the setter
 * installs; the setter returns the binder for chaining.
 */
package app.blur

import android.widget.TextView
import app.adapter.AdapterItemDelegate
import com.obroria.likes.R
import com.symelio.madapter.SimpleViewHolder

/** One text row of CommonDialog's list; a tap reports the row's text, view and position. */
class CommonDialogBinder : AdapterItemDelegate<String>() {

    /**
     * Null until the setter is called; taps before then do nothing.
     */
    private var onSelect: ((item: String, view: TextView, position: Int) -> Unit)? = null

    fun setOnSelectListener(listener: (item: String, view: TextView, position: Int) -> Unit): CommonDialogBinder {
        onSelect = listener
        return this
    }

    override fun getLayoutResId(): Int = R.layout.binder_common_dialog

    override fun bindViewHolder(holder: SimpleViewHolder, data: String, position: Int) {
        val text = holder.getView<TextView>(R.id.binder_common_dialog_text)
        text.text = data
        // The click reports the row's data and position as they were at bind time, so rebinding
        // the row replaces the listener.
        holder.itemView.setOnClickListener { onSelect?.invoke(data, text, position) }
    }
}
