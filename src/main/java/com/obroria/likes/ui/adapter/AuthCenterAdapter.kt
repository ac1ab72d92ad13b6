/*
 * Shows the entries of an authentication center list. Each item's type picks the title and icon,
 * and its state picks the status label's text and color. Views are looked up by id on every bind,
 * and the label is handed to applyIdentityState, which can also be called on its own.
 */
package com.obroria.likes.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.AuthCenterBean

class AuthCenterAdapter : BaseListAdpater<AuthCenterBean.AuthCenterItemBean> (layoutId = R.layout.ad_auth_center) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val rootView = holder.binding.root
        // Reads the item straight from the base adapter's list, so position must be within it.
        val data = getData()[position]
        val tvIdentityState = rootView.findViewById<TextView>(R.id.tv_identity_state)
        val icon = rootView.findViewById<ImageView>(R.id.img_icon)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        val state = data.state
        applyIdentityState(state, tvIdentityState)

        // Types 1, 2 and 3 map to real-person, real-name and profile-video entries; any other type
        // leaves the title and icon as they were.
        when (data.type) {
            1-> {
                tvTitle.text = "真人认证"
                icon.setImageResource(com.obroria.likes.R.drawable.img_authcenter_identity)
            }

            2-> {
                tvTitle.text = "实名认证"
                icon.setImageResource(com.obroria.likes.R.drawable.img_authcenter_facecard)
            }


            3-> {
                tvTitle.text = "形象视频"
                icon.setImageResource(com.obroria.likes.R.drawable.img_authcenter_video)
            }
        }
    }

    /**
     * States 0, 1 and 2 map to upload prompt, verified and under review; other values leave the
     * text and color untouched.
     */
    fun applyIdentityState(identityState: Int, view: TextView) {
        when (identityState) {
            0 -> {
                view.text = "去上传认证"
                view.setTextColor(Color.parseColor("#959595"))
            }
            1 -> {
                view.text = "已认证"
                view.setTextColor(Color.parseColor("#FFD400"))
            }
            2 -> {
                view.text = "审核中"
                view.setTextColor(Color.parseColor("#46C782"))
            }
        }
    }
}
