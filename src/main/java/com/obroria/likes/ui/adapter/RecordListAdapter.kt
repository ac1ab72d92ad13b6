/*
 * Binds PersonBean rows for a record list whose kind is set by mType: name, avatar, new-user flag,
 * online or last-login line, VIP icon and location with distance. mType forces the follow state
 * for RECORD_MY_CARE and picks the avatar path through RecordListActivity.isNeedBlur. The
 * companion helpers set the online label and icon together and can be called without an adapter
 * instance.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.PersonBean
import com.obroria.likes.ui.activity.RecordListActivity
import app.glide.ImageLoader
import app.callback5.UserHelper

class RecordListAdapter(val mType: String) : BaseListAdpater<PersonBean>(layoutId = R.layout.adapter_record_list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val person = data[position] as PersonBean
        bindRecord(holder, person)

        // 喜欢
        val btnLike = holder.binding.root.findViewById<View>(R.id.btn_like)
        // The like button gets its click on every bind, because a recycled holder may now show a
        // different position.
        addClickView(btnLike, position)
    }

    private fun bindRecord(holder: BaseViewHolder, record: PersonBean) {
        val view = holder.binding.root

        /**
         * 隐藏[img_ad]
         */
        val imgViop = view.findViewById<ImageView>(R.id.img_ad)
        // The ad image is hidden on every bind, whatever the record holds.
        imgViop.visibility = View.GONE

        val tvLoginTime = view.findViewById<TextView>(R.id.tv_login_time)
        val tvName = view.findViewById<TextView>(R.id.tv_nickname)
        val imgAvatar = view.findViewById<ImageView>(R.id.img_avatar)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)

        val imgOnlineState = view.findViewById<ImageView>(R.id.img_login_time)
        val btnLike = view.findViewById<ImageView>(R.id.btn_like)


        // 是否关注
        if (mType == "RECORD_MY_CARE") {
            // Every entry in the RECORD_MY_CARE list counts as followed, and the flag is written
            // into the bean itself, so it stays 1 after this bind.
            record.is_follow = 1
        }
        btnLike.isSelected = record.is_follow == 1

        // 名字
        val nameHelper = AppHelper.setNameOrVisitor(tvName, record.nick_name)

        // 头像
        if (RecordListActivity.isNeedBlur(mType)) {
            // When isNeedBlur(mType) is true, the avatar goes through the name helper instead of
            // the rounded loader.
            nameHelper.setImageWithId(imgAvatar, record.avatar)
        } else {
            ImageLoader.loadRounded(record.avatar, imgAvatar, 25)
        }

        //是否新用户，最新登录
        nameHelper.showNewFlag(view.findViewById(R.id.img_new), record.is_new == 1)

            //在线
            .ifElse(
                record.online_state == 1, {
                    // Only an online_state of 1 shows the online label and icon; any other value
                    // takes the last-login branch.
                    showOnlineState(tvLoginTime, imgOnlineState)
                }, {

                    // 用户名下面不在线，显示登录时间
                    showLoginTime(imgOnlineState, record, tvLoginTime)
                }
            )

        //是否vip
        val imgVip = view.findViewById<ImageView>(R.id.img_vip)
        UserHelper.setVipIcon(imgVip, record.pzp_state)

        // 距离
        val distanceSt = if (record.distance == "0") {
            ""
        } else if (record.distance == "-1") {
            " · 保密"
        } else {
            " · " + record.distance + record.unit
        }
        // The distance suffix is empty for "0", the hidden marker for "-1", and otherwise distance
        // plus unit; for example, location "A", distance "3.2" and unit "km" give "A · 3.2km".
        tvContent.text = record.location + distanceSt
    }

    companion object {
        fun showOnlineState(tvLoginTime: TextView, imgOnlineState: ImageView) {
            tvLoginTime.visibility = View.VISIBLE
            tvLoginTime.text = "在线"

            //显示在线示标
            imgOnlineState.visibility = View.VISIBLE
        }

        /**
         * The online icon is always hidden here. The time text is hidden when login_time is null
         * or empty, so a recycled row never keeps an old time.
         */
        fun showLoginTime(imgOnlineState: ImageView, record: PersonBean, tvLoginTime: TextView) {
            imgOnlineState.visibility = View.GONE

            if (record.login_time.isNullOrEmpty()) {
                tvLoginTime.visibility = View.GONE
            } else {
                tvLoginTime.text = record.login_time
                tvLoginTime.visibility = View.VISIBLE
            }
        }
    }
}
