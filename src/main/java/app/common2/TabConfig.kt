package app.common2

import com.flyco.tablayout.listener.CustomTabEntity
import com.obroria.likes.R
import com.torlaren.libs.model.TabEntity

/** Fixed tab and grid contents of a few screens. */
object TabConfig {

    /** The photo tips: four pictures that pass the review, then four that don't. */
    @JvmField
    val mainMenuItems = listOf(
        R.drawable.img_photo_tip1, R.drawable.img_photo_tip2, R.drawable.img_photo_tip3, R.drawable.img_photo_tip4,
        R.drawable.img_photo_tip5, R.drawable.img_photo_tip6, R.drawable.img_photo_tip7, R.drawable.img_photo_tip8
    )

    fun getMainMenuItems() = mainMenuItems

    /** The tabs of one's own datings: published (page 0) and enrolled (page 1). */
    val myEventTabs = arrayListOf<CustomTabEntity>(TabEntity("我发布的", 0, 0), TabEntity("我报名的", 0, 0))

    /** The titles of the VIP privilege pages, one per page. */
    fun getVipTabTitles() = arrayOf("消息畅聊", "高级筛选", "来访记录", "查看心动", "查看微信", "同城活动")
}
