/*
 * Binds a photo grid where each string is an image source and an empty string marks the add-photo
 * slot.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import ui.recycler.setupBaseAdapter

class GridAddPhotoAdpater() :
    BaseListAdpater<String>(layoutId = R.layout.act_allphoto_item) {
    override fun bindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.bindViewHolder(holder, position, payloads)
        val bean = getDataList()[position]
        holder.binding.root.apply {
            val mIv = findViewById<ImageView>(R.id.binder_image)
            val mIvDel = findViewById<ImageView>(R.id.binder_del)

            // The empty slot shows the add drawable and hides the delete icon, while real photos
            // load through ImageLoader and show it.
            if (bean.isEmpty()) {
                mIv.setImageResource(R.drawable.edit_add_photo)
                mIvDel.visibility = View.GONE
            } else {
                ImageLoader.load(bean, mIv)
                mIvDel.visibility = View.VISIBLE
            }
            // The delete icon is registered on every row, but a GONE view cannot be clicked, so
            // only photo rows react.
            addClickView(mIvDel, position)
        }
    }

    /** Shows the add slot alone in a three-column grid: a tap on it runs pick, a tap on a photo removes it. */
    fun attach(rv: RecyclerView, pick: () -> Unit) {
        setData(listOf(""))
        setupBaseAdapter(rv, GridLayoutManager(rv.context, 3))
        setOnItemClickListener { _, position, data ->
            if (data.isEmpty()) pick() else removePhoto(position)
        }
    }

    /** Puts the photo before the add slot. */
    fun addPhoto(path: String) {
        getDataList().add(getDataList().size - 1, path)
        notifyDataSetChanged()
    }

    private fun removePhoto(position: Int) {
        getDataList().removeAt(position)
        notifyDataSetChanged()
    }

    fun photos(): List<String> = getDataList().filter { it.isNotEmpty() }
}
