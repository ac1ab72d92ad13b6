/*
 * Binds one enrollment row per DatingEnrollsBean, showing the avatar, the name, a line joining
 * age, location and time, and either an enroll button or a status label depending on bean.status.
 */
package com.obroria.likes.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.DatingEnrollsBean

class EngagmentEnrollAdapter : BaseListAdpater<DatingEnrollsBean>(layoutId = R.layout.item_engagment_enroll) {

    override fun onBindItem(holder: BaseViewHolder, positiond: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, positiond, payloads)
        val holderView = holder.binding.root
        val bean = dataList[positiond] as DatingEnrollsBean
        val btn_enroll = holderView.findViewById<ImageView>(R.id.btn_enroll)
        val tv_enroll = holderView.findViewById<TextView>(R.id.tv_enroll)
        holderView.apply {
            AppHelper.setImageWithId(findViewById(R.id.img_avatar), bean.avatar)
                .setNameOrVisitor(findViewById(R.id.tv_nickname), bean.nick_name)
                .setTextOrDefault(findViewById(R.id.tv_content),"${bean.age}岁 ${bean.location} ${bean.create_time}")
                .setVisibilityState(btn_enroll, bean.status == 0)
                .setVisibilityState(tv_enroll, bean.status != 0)
        }
        // The label text is set here only for status 1 (agreed) and status 2 (rejected).
        if (bean.status == 1) {
            tv_enroll.text = "已同意"
        } else  if (bean.status == 2) {
            tv_enroll.text = "已拒绝"
        }

        // Registers the button with the base adapter's click binding for this row's position.
        addClickView(btn_enroll, positiond)
    }
}
