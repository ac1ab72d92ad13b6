/*
 * Lists blacklist records, each with a name, an avatar, a creation time, an expandable reason text
 * and a three-column grid of evidence photos. onBindItem fills the header fields, then calls
 * setupReason and setupEvidencePhotos, which both work on the same recycled item view and
 * BlackInfoBean. Tapping a photo hands a configured ImagePreviewBuilder to the ItemClickCallback
 * passed to the constructor. That callback is nullable, so with no callback a tap does nothing.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.ExpandTextView
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.BlackInfoBean
import com.obroria.likes.model.PhotoListBean
import label.LabelTask
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import preview.ImagePreviewBuilder
import preview.ItemClickCallback
import ui.recycler.setupBaseAdapter
import refresh.RefreshTask

/**
 * 黑名单
 */
class BlackHouseAdapter(var clickListener: ItemClickCallback?) :
    BaseListAdpater<BlackInfoBean>(layoutId = R.layout.binder_black_house) {

    override fun onBindItem(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindItem(holder, position, payloads)
        val data = dataList[position]
        holder.dataBinding.root.apply {
            AppHelper.setNameOrVisitor(findViewById(R.id.tv_nickname), data.nick_name)
            AppHelper.setImage(findViewById(R.id.img_avatar), data.avatar)
            AppHelper.setTextOrDefault(findViewById(R.id.tv_creattime), data.create_time)

            setupReason(this, data)
            setupEvidencePhotos(this, data)
        }
    }

    /**
     * Hides the reason block when reason is null or empty. Otherwise it renders the reason through
     * ExpandTextView, whose callbacks decide whether the toggle label appears and which label it
     * shows.
     */
    fun setupReason(itemView: View, data: BlackInfoBean) {
        val tv_content = itemView.findViewById<ExpandTextView>(R.id.binder_content)
        val tv_expand = itemView.findViewById<TextView>(R.id.binder_content_expand)
        if (data.reason?.isNotEmpty() == true) {
            tv_content.visibility = View.VISIBLE
            //设置原因
            tv_content.setContent(data.reason, data.content_state, object : ExpandTextView.OnExpandStateListener {
                override fun onExpand() {
                    tv_expand.text = "展开"
                    tv_expand.visibility = View.VISIBLE
                }

                override fun onHide() {
                    tv_expand.visibility = View.GONE
                }

                override fun onCollapse() {
                    tv_expand.text = "收起"
                    tv_expand.visibility = View.VISIBLE
                }
            })
            // The expand state is stored on the bean rather than on the view, so a row keeps its
            // expanded or collapsed state after it scrolls away and is bound again.
            tv_expand.setOnClickListener {
                data.content_state = !data.content_state
                tv_content.setChanged(data.content_state)
            }
        } else {
            //没有原因,不显示
            tv_content.visibility = View.GONE
            tv_expand.visibility = View.GONE
        }
    }

    /**
     * Builds a new grid adapter and layout manager on every bind. An item with no evidence hides
     * the grid, so a recycled row never shows another item's photos.
     */
    fun setupEvidencePhotos(
        itemView: View,
        data: BlackInfoBean
    ) {
        //图片
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_list)
        val lists: MutableList<String> =  data.evidence.map { it.url }.toMutableList()
        if (lists.isEmpty()){
            recyclerView.visibility = View.GONE
        }
        else{
            recyclerView.visibility = View.VISIBLE
            // The builder gets the full URL list once and is bound to the grid, with
            // R.id.img_photo as the id of each photo view. A click only changes its current index
            // before it is shown.
            var imagePreview: ImagePreviewBuilder =
                ImagePreviewBuilder.create().setUrls(lists)
                    .setBackgroundColor(recyclerView.context.resources.getColor(R.color.galler_bg))
                    .setRefreshTask(RefreshTask())
                    .setLabelTask(LabelTask())
                    .setShowIndicator(true)
                    .bindRecyclerView(recyclerView, R.id.img_photo)

            // The grid adapter receives the URL count, and its data is set last, after the layout
            // manager and click listener are in place.
            val adapter: BaseListAdpater<PhotoListBean> = DynamicPhotoGridAdapter(lists.size)
            adapter.setupBaseAdapter(recyclerView, GridLayoutManager(recyclerView.context, 3))
            adapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
                override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                    imagePreview.setCurrentIndex(position)
                    clickListener?.attach(imagePreview)?.show()
                }
            })
            adapter.setData(data.evidence)
        }
    }
}
