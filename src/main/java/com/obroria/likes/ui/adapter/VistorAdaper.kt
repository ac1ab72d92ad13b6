/*
 * Binds PersonBean items into two-column profile cards for a RecyclerView. onBindViewHolder takes
 * the item at the given position from the base adapter's data list and hands it to two private
 * helpers, one for avatar and nickname and one for the info and location lines. It then sizes the
 * card from the screen width. The location badge depends on is_vip and is_super, and buildInfoText
 * joins age, location and distance into one line.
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

internal class VistorAdaper : BaseListAdpater<PersonBean>(
    layoutId = R.layout.item_home_small
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base bind runs first, so every value set below overrides whatever it put on the
        // recycled views.
        super.onBindViewHolder(holder, position, payloads)
        val data = data[position]
        val view = holder.binding.root

        bindAvatarAndName(holder, position)
        bindContentAndAction(holder, data)

        // 两列卡片：宽度为屏幕宽度减去间距后的一半，高度按 176:205 比例
        val w = (DisplayUtils.getScreenWidth(view.context) - DensityUtil.dp2px(
            view.context,
            23f
        )) / 2
        // Worked example: a 1080px screen at density 3 gives 23dp = 69px, so w = (1080 - 69) / 2 =
        // 505 and h = 505 * 205 / 176 = 588 with integer division.
        val h = w * 205 / 176
        // The view with id rootview is looked up by id and given the computed width and height on
        // every bind.
        val imageView = view.findViewById<View>(R.id.rootview)
        LayoutUtil.setSize(imageView, w, h)
    }

    private fun bindContentAndAction(holder: BaseViewHolder, data: PersonBean) {
        val view = holder.binding.root

        view.findViewById<TextView>(R.id.tv_content).text = this.buildInfoText(data)
        // ll_content is set visible on every bind, so a recycled row never keeps a hidden state.
        view.findViewById<ConstraintLayout>(R.id.ll_content).visibility = View.VISIBLE
        val tv = view.findViewById<TextView>(R.id.tv_location)
        // When is_vip is 1, is_super chooses the icon: 0 gives the vip icon and any other value
        // gives the svip icon.
        if (data.is_vip==1) {

            if (data.is_super == 0) {
                val drawable =
                    tv.resources.getDrawable(R.drawable.ic_home_location_vip)
                // setCompoundDrawables draws a drawable at its own bounds, so bounds are set to
                // its intrinsic minimum size first; without them the icon would not show.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                tv.setCompoundDrawables(null, null, drawable, null)
            } else {
                val drawable =
                    tv.resources.getDrawable(R.drawable.ic_home_location_svip)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                tv.setCompoundDrawables(null, null, drawable, null)
            }
            // VIP rows put a trailing " · " after the location, ahead of the icon on the right.
            tv.text = data.location?.let { it + " · " }
        } else {
            // The icon is cleared explicitly because a recycled holder may still carry a badge
            // from a VIP row.
            tv.setCompoundDrawables(null, null, null, null)
            tv.text = data.location
        }
    }


    private fun bindAvatarAndName(holder: BaseViewHolder, position: Int) {
        val data = data[position] as PersonBean
        with(holder.binding.root) {
            ImageLoader.loadAvatar(data.avatar, findViewById<ImageView>(R.id.img_avatar))
            findViewById<TextView>(R.id.tv_nickname).text = data.nick_name
        }
    }


    /**
     * Example: age 25, location "Shanghai", distance "3.2" and unit "km" give "25岁 · Shanghai ·
     * 3.2km". A distance of "0" or null is left out, "-1" shows 保密, and a blank location is
     * dropped by takeIf together with listOfNotNull.
     */
    private fun buildInfoText(data: PersonBean): String {
        val distance = when  {
            data.distance == "0" ||  data.distance == null ->"" // 距离为 0 时不显示
            data.distance == "-1" -> "保密"
            else -> data.distance+ data.unit
        }
        val items = listOfNotNull(data.age.toString()+"岁", data.location?.takeIf { it.isNotBlank() }, distance.takeIf { it.isNotBlank() })
        val str =items.joinToString(" · ")
        return str
    }

}
