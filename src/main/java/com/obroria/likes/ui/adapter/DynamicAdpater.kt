/*
 * Binds feed entries with author, text and media. onBindItem fills the header fields through
 * chained AppHelper calls. It then hands off to bindContent for expandable text and to bindMedia,
 * which picks a photo grid or a video cover by type. Photo taps go through a nested
 * DynamicPhotoGridAdapter. That adapter asks the constructor's ItemClickCallback to attach and
 * show an image preview, so nothing opens when the callback is null.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.ExpandTextView
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.DynamicsBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.activity.VideoPreviewActivity
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.glide.ImageLoader
import label.LabelTask
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import preview.ImagePreviewBuilder
import preview.ItemClickCallback
import ui.recycler.setupBaseAdapter
import refresh.RefreshTask
import app.callback5.UserHelper
import app.common.DensityUtil

class DynamicAdpater(private var listener: ItemClickCallback?) : BaseListAdpater<DynamicsBean>(
    layoutId = R.layout.binder_dynmics
) {
    companion object {
        const val TAG = "DynamicAdpater"
    }

    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        val data = dataList[position]
        val view = holder.binding.root
        // Each AppHelper call returns the helper so the next setter can chain. The chat button is
        // hidden when UserHelper reports an audit channel.
        AppHelper.setImage(view.findViewById(R.id.img_avatar), data.avatar)
            .setNameOrVisitor(view.findViewById(R.id.tv_nickname), data.nick_name)
            .setSelectedState(view.findViewById<View>(R.id.tv_nickname), data.is_vip == 1)
            .setVisibilityState(view.findViewById<View>(R.id.img_vip), data.is_vip == 1)
            .setVisibilityState(view.findViewById<View>(R.id.btn_chat), !UserHelper.isAuditChannel())
            .setTextOrDefault(view.findViewById(R.id.tv_location), data.location)
            .setTextOrDefault(view.findViewById(R.id.tv_creattime), data.create_time)
            .setSelectedState(view.findViewById<View>(R.id.btn_like), data.is_praise == 1)
        val mImgVip = view.findViewById<ImageView>(R.id.img_vip)
        // Runs after the chain, so the icon reflects pzp_state while the earlier setVisible call
        // still decides whether img_vip shows at all.
        UserHelper.setVipIcon(mImgVip, data.pzp_state)
        bindContent(view, data)
        bindMedia(view, data, position)
        // The four buttons share the row's position and are told apart by the clicked view.
        addClickView(view.findViewById<View>(R.id.btn_more), position)
        addClickView(view.findViewById<View>(R.id.btn_like), position)
        addClickView(view.findViewById<View>(R.id.btn_chat), position)
        addClickView(view.findViewById<View>(R.id.btn_detail), position)
    }

    /**
     * Hides both text views when content is null or empty. Otherwise it fills the expandable text
     * and keeps its expanded state in data.content_state, so the state survives when the row is
     * recycled and rebound.
     */
    fun bindContent(view: View, data: DynamicsBean) {
        val content = view.findViewById<ExpandTextView>(R.id.binder_content)
        val contentExpand = view.findViewById<TextView>(R.id.binder_content_expand)
        if (data.content.isNullOrEmpty()) {
            content.visibility = View.GONE
            contentExpand.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            // The listener shows the toggle label for expand and collapse and hides it in onHide.
            content.setContent(data.content, data.content_state, object : ExpandTextView.OnExpandStateListener {
                override fun onExpand() {
                    contentExpand.apply {
                        text = "\u5c55\u5f00"
                        visibility = View.VISIBLE
                    }
                }

                override fun onHide() {
                    contentExpand.apply {
                        visibility = View.GONE
                    }
                }

                override fun onCollapse() {
                    contentExpand.apply {
                        text = "\u6536\u8d77"
                        visibility = View.VISIBLE
                    }
                }
            })
            contentExpand.setOnClickListener {
                // Flips the flag stored on the bean before telling the view, so a later rebind
                // shows the same state.
                data.content_state = !data.content_state
                content.setChanged(data.content_state)
            }
        }
    }

    /**
     * Builds a new preview builder and child adapter on every bind. One photo gets 1 column, 2 or
     * 4 photos get 2 columns, and any other count gets 3 columns, so 4 photos form a 2x2 grid and
     * 5 photos fill rows of 3 and 2.
     */
    fun bindPhotoGrid(view: RecyclerView, data: DynamicsBean, position: Int) {
        val photoList = data.photo_list.map { it.url }
        val builderPreview = ImagePreviewBuilder.create()
            .setUrls(photoList)
            .setBackgroundColor(view.context.resources.getColor(R.color.galler_bg))
            .setRefreshTask(RefreshTask())
            .setLabelTask(LabelTask())
            .setShowIndicator(true)
            .bindRecyclerView(view, R.id.img_photo)
        // The photo count is passed in so the child adapter sizes cells from the count and not
        // from its own list.
        val adapter = DynamicPhotoGridAdapter(photoList.size)
        val layoutManager = if (data.photo_list.size == 1) {
            GridLayoutManager(view.context, 1)
        } else if (data.photo_list.size == 2 || data.photo_list.size == 4) {
            GridLayoutManager(view.context, 2)
        } else {
            GridLayoutManager(view.context, 3)
        }
        adapter.setupBaseAdapter(view, layoutManager)
        adapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
            override fun onItemClick(v: View, position: Int, item: PhotoListBean) {
                // The child position indexes photoList, which matches photo_list order, so the
                // preview opens on the tapped image.
                builderPreview.setCurrentIndex(position)
                listener?.attach(builderPreview)?.show()
            }
        })
        adapter.setData(data.photo_list)
    }

    /**
     * Type 2 shows the photo grid, type 3 shows a video cover, and any other type hides both.
     */
    fun bindMedia(view: View, data: DynamicsBean, position: Int) {
        val rvPhotoGrid = view.findViewById<RecyclerView>(R.id.rv_list)
        val mImgVideo = view.findViewById<ImageView>(R.id.biner_video)
        val mVideoCover = view.findViewById<FrameLayout>(R.id.biner_video_rl)
        when (data.type) {
            2 -> {
                mVideoCover.visibility = View.GONE
                rvPhotoGrid.visibility = View.VISIBLE
                bindPhotoGrid(rvPhotoGrid, data, position)
            }

            3 -> {
                mVideoCover.visibility = View.GONE
                rvPhotoGrid.visibility = View.GONE
                // photo_list holds the cover at index 0 and the video at index 1
                if (data.photo_list.size != 2) return
                if (data.photo_list[0].url.isNullOrEmpty() || data.photo_list[1].url.isNullOrEmpty()) return
                mVideoCover.visibility = View.VISIBLE
                rvPhotoGrid.visibility = View.GONE
                // The side is half of the screen width less 20dp. For example, a 1080px screen at
                // density 3 gives (1080 - 60) / 2 = 510px.
                LayoutUtil.setSquareSize(
                    mImgVideo,
                    (DisplayUtils.getScreenWidth(mImgVideo.context) - DensityUtil.dp2px(20f)) / 2
                )
                ImageLoader.loadCover(data.photo_list[0].url, mImgVideo)
                // The tap opens the video at index 1, not the cover.
                mImgVideo.setOnClickListener {
                    VideoPreviewActivity.start(mImgVideo.context, data.photo_list[1].url)
                }
            }

            else -> {
                mVideoCover.visibility = View.GONE
                rvPhotoGrid.visibility = View.GONE
            }
        }
    }
}
