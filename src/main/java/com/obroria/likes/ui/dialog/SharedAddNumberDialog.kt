/*
 * Shows a bottom-anchored, full-width share dialog. It lists three share options in a three-column
 * grid above a share tip taken from the shared config. Picking an option passes its `ShareItem` to
 * the listener and dismisses the dialog, while cancel only dismisses it. The adapter is attached
 * to the RecyclerView before its data is set.
 */
package com.obroria.likes.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.BaseDialog
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.SHARE_MEDIA
import com.obroria.likes.model.ShareItem
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import ui.recycler.setupBaseAdapter

class SharedAddNumberDialog : BaseDialog() {
    companion object {
        @JvmField
        var TAG: String = SharedAddNumberDialog::class.java.simpleName
    }

    private var listener: OnShareListener? = null

    /**
     * The third entry has no media value, so listeners must handle a null media value in the item
     * they receive.
     */
    val shareItems = listOf(
        ShareItem(R.drawable.ic_share_wechat, "微信", SHARE_MEDIA.WEIXIN),
        ShareItem(R.drawable.ic_share_timeline, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE),
        ShareItem(R.drawable.ic_share_link, "复制链接", null),
    )

    fun setListener(l: OnShareListener?): SharedAddNumberDialog {
        listener = l
        return this
    }

    override fun getLayoutId() = R.layout.dialog_shared_addnumber

    override fun initViewData(mView: View) {

        // 分享说明
        mView.findViewById<TextView>(R.id.tv_share_tip).run {
            // The tip is read once, when the view is set up, so later config changes do not update
            // an open dialog.
            text = BaseConfig.getInstance().share_info.share_tip
        }


        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        val shareAdapter = object : BaseListAdpater<ShareItem>(
            layoutId = R.layout.binder_shared
        ){
            override fun onBindViewHolder(
                holder: BaseViewHolder,
                position: Int,
                payloads: MutableList<Any>
            ) {
                // Base binding runs first, and then the icon and title of the item are written
                // into the row.
                super.onBindViewHolder(holder, position, payloads)
                val item = items[position]
                with(holder.binding.root){
                    findViewById<ImageView>(R.id.binder_icon).setImageResource(item.drawableId)
                    findViewById<TextView>(R.id.binder_content).text = item.title
                }
            }
        }.setOnItemClickListener(object : OnItemClickListener<ShareItem> {
            override fun onItemClick(v: View, position: Int, data: ShareItem) {
                // With no listener set, a tap only dismisses the dialog.
                listener?.onShareSelected(data)
                dismiss()
            }

        })

        mView.findViewById<RecyclerView>(R.id.rv_share).run {
            // With three columns, all three items fit in a single row.
            shareAdapter.setupBaseAdapter(this, GridLayoutManager(activity,3))
        }

        shareAdapter.setData(shareItems)

    }


    override fun onStart() {
        super.onStart()
        // The size and gravity are applied in `onStart`, once the dialog window exists.
        setFullWidthDialogSize().setDialogLayoutParams(Gravity.BOTTOM)
    }

    /**
     * This receives the chosen item before the dialog dismisses itself.
     */
    interface OnShareListener {
        fun onShareSelected(shareItem: ShareItem)
    }

}
