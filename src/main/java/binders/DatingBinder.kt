/*
 * Binds one dating activity card: text fields, the authentication and sex markers, enrollment and
 * photo counters, the avatar, the background and a state badge. Taps on the nickname, the avatar
 * or the card open pages through PageNavigator. The constructor's type string decides how the
 * badge is chosen. In the two "my" lists the badge always shows and depends on enrolls_status. In
 * other lists it shows only when there is an icon or review is pending. The navigation helpers sit
 * in the companion object and use only the item view's context and the item's ids.
 */
package binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.AdapterItemDelegate
import app.callback5.PageNavigator
import app.glide.ImageLoader
import com.torlaren.libs.widget.CircleImageView
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R
import com.obroria.likes.model.DatingBean

class DatingBinder(val type: String) : AdapterItemDelegate<DatingBean>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_engagment
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: DatingBean,position:Int) {
        val itemV = holder.itemView
        val nickname = itemV.findViewById<TextView>(R.id.tv_nickname)
        nickname.setText(item.nick_name)
        nickname.setOnClickListener {
            openChat(itemV, item, it)
        }
        itemV.findViewById<TextView>(R.id.tv_location).setText(item.location.toString())
        val title = item.activity_type
        itemV.findViewById<TextView>(R.id.tv_title).setText(title)

        itemV.findViewById<TextView>(R.id.tv_dating_location)
            .setText("活动地点：" + item.place.toString())
        itemV.findViewById<TextView>(R.id.tv_dating_target).setText("邀约对象：" + item.target)
        itemV.findViewById<TextView>(R.id.tv_dating_time).setText(item.create_time.toString())

        itemV.findViewById<ImageView>(R.id.img_auth).setVisibility(
            if (item.is_video_authentication == 1) View.VISIBLE else View.GONE
        )
        // The sex marker is selected for every value except 1.
        itemV.findViewById<ImageView>(R.id.img_sex).setSelected(item.sex != 1)
        val num = itemV.findViewById<TextView>(R.id.tv_enroll_num)
        // Counts are capped at 99+: 150 shows 99+, 7 shows 7, and zero or a negative count hides
        // the counter.
        if (item.recent_enrolls_number > 99) {
            num.setText("99+")
            num.setVisibility(View.VISIBLE)
        } else if (item.recent_enrolls_number > 0) {
            num.setText("${item.recent_enrolls_number}")
            num.setVisibility(View.VISIBLE)
        } else {
            num.setVisibility(View.GONE)
        }
        val avatar = itemV.findViewById<CircleImageView>(R.id.img_avatar)
        ImageLoader.loadImage(item.avatar, avatar)
        avatar.setOnClickListener {
            openAvatarProfile(itemV, item, it)
        }
        val bg = itemV.findViewById<ImageView>(R.id.img_bg)
        // With no image URL, a fallback background is chosen by comparing activity_type_index as
        // text. Index 3 gives the third drawable, and any value outside 1 to 4 gives the fifth.
        // Both branches load the image with a corner radius of 4.
        if (item.img_url.isNullOrEmpty()) {
            val res = when (item.activity_type_index.toString()) {
                "1" -> R.drawable.img_dataing_bg_1
                "2" -> R.drawable.img_dataing_bg_2
                "3" -> R.drawable.img_dataing_bg_3
                "4" -> R.drawable.img_dataing_bg_4
                else -> R.drawable.img_dataing_bg_5
            }
            ImageLoader.loadRounded(itemV.resources.getDrawable(res), bg,4)
        } else {
            ImageLoader.loadRounded(item.img_url, bg,4)
        }
        // The more button is visible only when can_enrolls is 1.
        itemV.findViewById<ImageView>(R.id.btn_more)
            .setVisibility(if (item.can_enrolls == 1) View.VISIBLE else View.GONE)
        val photoNum = itemV.findViewById<TextView>(R.id.tv_photo_number)
        if (item.photo_num > 0) {
            photoNum.setVisibility(View.VISIBLE)
            photoNum.setText("${item.photo_num}")
        } else {
            photoNum.setVisibility(View.GONE)
        }
        val stateV = itemV.findViewById<ImageView>(R.id.img_state)
        // In these two lists the badge is always visible. Statuses 3, 4 and 6 map to fixed
        // drawables, and every other status loads the item's icon URL.
        if (type == "engament_my_enroll" ||type == "engament_my_launch") {
            //我报名的 和我发起的
            stateV.setVisibility(View.VISIBLE)
            when(item.enrolls_status) {
                3 -> {
                    //已失效
                    ImageLoader.loadImage(itemV.resources.getDrawable(R.drawable.ic_dating_close),stateV)
                }
                4 -> {
                    //进行中
                    ImageLoader.loadImage(itemV.resources.getDrawable(R.drawable.ic_dating_ing),stateV)
                }
                6 -> {
                    //审核中
                    ImageLoader.loadImage(itemV.resources.getDrawable(R.drawable.ic_dating_apply),stateV)
                }
                else -> ImageLoader.loadImage(item.icon,stateV)
            }
        } else {
            // Elsewhere the badge follows the icon: hidden when the icon is empty, loaded
            // otherwise. Status 6 then replaces it with the pending drawable and makes it visible
            // even without an icon.
            stateV.setVisibility(if (item.icon.isNullOrEmpty()) View.GONE else View.VISIBLE)
            if(!item.icon.isNullOrEmpty())
            ImageLoader.loadImage(item.icon,stateV)
            if(item.enrolls_status==6){
                //审核中
                ImageLoader.loadImage(itemV.resources.getDrawable(R.drawable.ic_dating_apply),stateV)
                stateV.setVisibility(View.VISIBLE)
            }
        }

        itemV.findViewById<ConstraintLayout>(R.id.rootview).setOnClickListener {
            openDetail(itemV, item, it)
        }

    }

    companion object {
        /**
         * openChat and openAvatarProfile make the same call, so the nickname and the avatar both
         * open the person page with the flag set to true.
         */
        private fun openChat(itemView: View, item: DatingBean, it: View) {
            PageNavigator.openPersonDetail(itemView.context, item.user_id.toString(), true)
        }

        private fun openDetail(itemView: View, item: DatingBean, it: View) {
            // This is attached to the root layout, so taps that the nickname and avatar listeners
            // do not take open the activity detail by id.
            PageNavigator.openDatingDetail(itemView.context, item.id.toString())
        }

        private fun openAvatarProfile(itemView: View, item: DatingBean, it: View) {
            PageNavigator.openPersonDetail(itemView.context, item.user_id.toString(), true)
        }
    }


}
