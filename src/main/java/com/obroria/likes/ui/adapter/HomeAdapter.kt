/*
 * Binds PersonBean entries to home-feed cards in a small or a big layout. Every item first gets
 * the shared header with avatar, nickname, VIP and new badges, then a type-specific pass picked by
 * getItemViewType. Pinned items, and all items in bigStyle mode, use the big layout, where the
 * subtitle from buildSubtitle fills tv_content. Small items either show an ad image or full person
 * details sized to half the screen width.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.DensityUtil
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.PersonBean

/**
 * bigStyle is fixed for the adapter's lifetime and switches every non-pinned item between the
 * small and the big layout.
 */
class HomeAdapter(private val bigStyle: Boolean) : BaseListAdpater<PersonBean>() {

    override fun getItemLayout(layoutType: Int): Int {
        // Pinned items reuse the big layout, and unknown types fall back to the small one.
        return when (layoutType) {
            TYPE_DEFAULT -> R.layout.item_home_small
            TYPE_BIG -> R.layout.item_home_big
            TYPE_TOP -> R.layout.item_home_big
            else -> R.layout.item_home_small
        }
    }

    override fun getItemViewType(position: Int): Int {
        // is_top == 1 wins over bigStyle, so a pinned person is TYPE_TOP even in small-style
        // lists.
        return if (getDataList()[position].is_top == 1) TYPE_TOP else if (bigStyle) TYPE_BIG else TYPE_DEFAULT
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.bindViewHolder(holder, position, payloads)

        // This runs for every type, so the header views must exist in both item layouts.
        bindUserHeader(holder, position)

        // The type is recomputed from the same data that chose the layout, so each pass finds the
        // views its layout has.
        when (getItemViewType(position)) {
            TYPE_DEFAULT -> bindContent(holder, position)
            TYPE_BIG -> bindBigItem(holder, position)
            TYPE_TOP -> bindTopItem(holder, position)
        }
    }

    private fun bindUserHeader(holder: BaseViewHolder, position: Int) {
        val bean = getDataList()[position]
        holder.binding.root.apply {

            ImageLoader.load(
                bean.avatar,
                findViewById<ImageView>(R.id.img_avatar)
            )

            findViewById<TextView>(R.id.tv_nickname).text = bean.nick_name

            val mImgVip = findViewById<ImageView>(R.id.img_vip)
            // isSelected tells the VIP badge apart for super members, and both properties are
            // written so recycled views stay correct.
            mImgVip.visibility = if (bean.is_vip == 1) View.VISIBLE else View.GONE
            mImgVip.isSelected = bean.is_super == 1

            findViewById<ImageView>(R.id.img_new).visibility =
                if (bean.is_new == 1) View.VISIBLE else View.GONE
        }
    }

    private fun bindBigItem(holder: BaseViewHolder, position: Int) {
        val bean = getDataList()[position]
        holder.binding.root.apply {

            val mImgVip = findViewById<ImageView>(R.id.img_vip)
            mImgVip.visibility = if (bean.is_vip == 1) View.VISIBLE else View.GONE
            mImgVip.isSelected = bean.is_super == 1

            findViewById<ImageView>(R.id.img_top).visibility =
                if (bean.is_top == 1) View.VISIBLE else View.GONE

            val subtitle = buildSubtitle(bean)
            findViewById<TextView>(R.id.tv_content).text = subtitle
        }
    }

    /**
     * Pinned items need nothing beyond the big card, whose img_top already shows for is_top == 1.
     */
    private fun bindTopItem(holder: BaseViewHolder, position: Int) =
        bindBigItem(holder, position)

    private fun bindContent(holder: BaseViewHolder, position: Int) {
        val bean = getDataList()[position]
        // Only is_ad values 0 and 1 are handled, and any other value binds nothing beyond the
        // header.
        when {
            bean.is_ad == 0 -> bindNormalItem(holder, bean)
            bean.is_ad == 1 -> bindAdItem(holder, bean)
        }
    }

    private fun bindNormalItem(holder: BaseViewHolder, bean: PersonBean) {

        holder.binding.root.apply {
            findViewById<TextView>(R.id.tv_content).text = buildSubtitle(bean)
            findViewById<ConstraintLayout>(R.id.ll_content).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_ad).visibility = View.GONE

            val mTvLocation = findViewById<TextView>(R.id.tv_location)
            // Non-VIP users get no end icon, while VIPs get the normal or super icon and a
            // trailing separator after the location.
            if (bean.is_vip == 1) {
                if (bean.is_super == 0) {
                    var drawable = resources.getDrawable(R.drawable.ic_home_location_vip);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvLocation.setCompoundDrawables(null, null, drawable, null);
                } else {
                    var drawable = resources.getDrawable(R.drawable.ic_home_location_svip);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvLocation.setCompoundDrawables(null, null, drawable, null);
                }
                mTvLocation.text = bean.location +" · "
            } else {
                mTvLocation.setCompoundDrawables(null, null, null, null);
                mTvLocation.text = bean.location
            }

            //宽高205/176
            val rootviewWidth = (DisplayUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 23f)) / 2
            // Width is half the screen minus a 23dp total margin, and height keeps the 205:176
            // ratio, with the multiply done first to limit truncation. For example, a 1080px
            // screen at 3x density gives (1080 - 69) / 2 = 505 wide and 505 * 205 / 176 = 588
            // tall.
            val rootviewHeight = rootviewWidth * 205/176

            LayoutUtil.setSize(findViewById<View>(R.id.rootview),rootviewWidth,rootviewHeight)
            val mTvTime = findViewById<TextView>(R.id.tv_login_time)
            // Online users show the online text with a dot. Otherwise the last login time shows
            // without a dot, or the label hides when that time is null or empty.
            if (bean.online_state == 1) {
                mTvTime.visibility = View.VISIBLE
                mTvTime.text = "在线"
                var drawable = resources.getDrawable(R.drawable.ic_online_dot);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvTime.setCompoundDrawables(drawable, null, null, null);


            } else {

                if (bean.login_time.isNullOrEmpty()) {
                    mTvTime.visibility = View.GONE
                } else {
                    mTvTime.text = bean.login_time
                    mTvTime.visibility = View.VISIBLE
                }
                mTvTime.setCompoundDrawables(null, null, null, null);
            }

        }
    }

    private fun bindAdItem(holder: BaseViewHolder, bean: PersonBean) {
        holder.binding.root.apply {
            val mImg = findViewById<ImageView>(R.id.img_ad)
            mImg.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.ll_content).visibility = View.GONE
            // Ad items hide the person details and show only the ad image.
            ImageLoader.load(bean.ad_img, mImg)
        }
    }

    /**
     * Joins age, location and distance with " · ", dropping a blank location or an empty distance.
     * For example, age 25 with a blank location, distance "3" and unit "km" gives "25岁 · 3km".
     */
    private fun buildSubtitle(bean: PersonBean): String {

        val age = bean.age
        var location: String? = bean.location
        if (location.isNullOrBlank()) location = null

        var distance: String? = when {
            // A distance of "0" or null means no distance is shown, and "-1" shows the label 保密
            // instead of a number.
            bean.distance == "0" || bean.distance == null -> ""
            bean.distance == "-1" -> "保密"
            else -> bean.distance + bean.unit
        }
        if (distance.isNullOrBlank()) distance = null

        return listOfNotNull("${age}岁", location, distance)
            .joinToString(" · ")
    }

    companion object {
        const val TYPE_DEFAULT = 1
        const val TYPE_BIG = 2
        const val TYPE_TOP = 3
    }
}
