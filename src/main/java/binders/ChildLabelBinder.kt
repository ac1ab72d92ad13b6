/*
 * Binds one selectable child label and toggles its is_select on click. The item is changed in
 * place, so the parent's list and later binds see the new state. The enabled flag is set by the
 * owning LabelBinder during dispatch and can block a pending selection, but never a deselection.
 */
package binders

import android.widget.TextView
import app.adapter.AdapterItemDelegate
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.ChildBean

class ChildLabelBinder(var color: String) : AdapterItemDelegate<ChildBean>() {
    override fun getLayoutResId(): Int {
        return R.layout.binder_labelitem
    }

    /**
     * One flag serves every row of this binder, so disabling it blocks selection on all labels in
     * the grid until it is enabled again.
     */
    private var enabled = true
    override fun bindViewHolder(holder: SimpleViewHolder, item: ChildBean, position: Int) {
        val tv_title = holder.getView<TextView>(R.id.binder_labelitem)
        tv_title.text = item.name
        tv_title.setSelected(item.is_select == 1)
        tv_title.setOnClickListener {
            // the listener sees the state before it is toggled
            dispatchItemClick(item,tv_title.id ,position)
            // Dispatch runs first, so a listener that calls setEnabled(false) stops this selection
            // within the same click.
            if (item.is_select == 0) {
                if (enabled) {
                    item.is_select = 1
                    tv_title.setSelected(item.is_select == 1)
                }
            } else {
                item.is_select = 0
                tv_title.setSelected(item.is_select == 1)
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
