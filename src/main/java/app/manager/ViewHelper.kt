/*
 * Fills views in one chain. ViewHelper sets a screen's views at once; Builder collects a list row's
 * texts and images by view id and writes them into the row when bind is called, tagging the row.
 */
package app.manager

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.symelio.madapter.SimpleViewHolder

class ViewHelper {

    fun setText(view: TextView, text: CharSequence?): ViewHelper {
        view.text = text
        return this
    }

    fun loadImage(view: ImageView, url: Any?): ViewHelper {
        Glide.with(view).load(url).into(view)
        return this
    }

    class Builder(private val holder: SimpleViewHolder) {

        private var tag: Any? = null
        private val texts = mutableListOf<Pair<Int, CharSequence?>>()
        private val images = mutableListOf<Pair<Int, Any?>>()

        fun setTag(tag: Any?) = apply { this.tag = tag }

        fun setImageUrl(id: Int, url: Any?) = apply { images += id to url }

        fun setText(id: Int, text: CharSequence?) = apply { texts += id to text }

        fun setTime(id: Int, time: CharSequence?) = setText(id, time)

        fun setAge(id: Int, age: CharSequence?) = setText(id, age)

        fun setNickname(id: Int, name: CharSequence?) = setText(id, name)

        /** Images load for the activity's lifetime when one is given, else for the row view's. */
        fun bind(activity: Activity?) {
            holder.itemView.tag = tag
            texts.forEach { (id, text) -> holder.getView<TextView>(id).text = text }
            images.forEach { (id, url) ->
                val view = holder.getView<ImageView>(id)
                (if (activity != null) Glide.with(activity) else Glide.with(view)).load(url).into(view)
            }
        }
    }
}
