/*
 * Shows a child label always in the selected state, whatever its is_select, using the label item
 * layout. A click only notifies listeners with the label's view id and position and changes
 * nothing itself.
 */
package binders

import android.widget.TextView
import app.adapter.AdapterItemDelegate
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.ChildBean

class SimpleLabelBinder : AdapterItemDelegate<ChildBean>() {
    override fun getLayoutResId(): Int {
        return R.layout.binder_labelitem
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: ChildBean, position: Int) {
        val tv_title = holder.getView<TextView>(R.id.binder_labelitem)
        tv_title.text = item.name
        tv_title.setSelected(true)
        tv_title.setOnClickListener {
            dispatchItemClick(item,tv_title.id ,position)
        }
    }
}
