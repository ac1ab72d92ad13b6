/*
 * Binds one label category: a title, an alternating accent icon and a nested four-column grid of
 * child labels drawn by a new ChildLabelBinder. A local list starts with the children that are
 * already selected and caps the selection at three. The click listener checks that list before the
 * child binder toggles the item, and switches the child binder's enabled flag to match. Only
 * accepted clicks are passed on to this binder's own listeners, with the parent item.
 */
package binders

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterItemDelegate
import com.symelio.madapter.SimpleAdapter
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.ChildBean
import com.obroria.likes.model.LabelBean

/**
 * @description:标签
 */
class LabelBinder : AdapterItemDelegate<LabelBean>() {

    /**
     * A new adapter is created on every bind, so this holds only the grid of the row bound last.
     */
    var adapter: SimpleAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.binder_label
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: LabelBean, position: Int) {
        val icon = holder.getView<ImageView>(R.id.binder_label_icon)
        val title = holder.getView<TextView>(R.id.binder_label_title)
        val rv = holder.getView<RecyclerView>(R.id.binder_label_rv)
        title.text = item.name
        // Odd positions get the second line image, so the rows alternate 1, 2, 1, 2.
        if (position % 2 == 1)
            icon.setImageResource(R.drawable.ic_color_line2)
        else icon.setImageResource(R.drawable.ic_color_line1)
        val list = ArrayList<ChildBean>()
        val color = item.color
        val binder = ChildLabelBinder(color)
        // The count starts from the current selections, so the cap of three includes labels chosen
        // before this bind.
        item.child.forEach {
            if (it.is_select == 1) {
                list.add(it)
            }
        }
        binder.setClickListener { data, id, pos ->
            run {
                val bean = data as ChildBean
                // This runs before ChildLabelBinder flips is_select, so 0 means the user is adding
                // a label. With three already chosen, a fourth add disables the child binder, the
                // item stays unselected and the parent is not notified.
                if (bean.is_select == 0 && list.size >= 3) {
                    Toast.makeText(
                            findActivity(holder.itemView),
                            "最多选择3个",
                            Toast.LENGTH_SHORT
                    ).show()
                    binder.setEnabled(false)
                } else {
                    // Adding and removing both re-enable the child binder, so after dropping to
                    // two selections the next add is allowed.
                    if (bean.is_select == 0) {
                        list.add(bean)
                        binder.setEnabled(true)
                    } else {
                        list.remove(bean)
                        binder.setEnabled(true)
                    }
                    dispatchItemClick(item, id, pos)
                }
            }
        }

        adapter = SimpleAdapter()
        adapter!!.registerType(ChildBean::class.java, binder)
        val activity = findActivity(holder.itemView)
        rv.layoutManager = GridLayoutManager(activity, 4)
        rv.adapter = adapter
        adapter?.setData(item.child)
    }

}
