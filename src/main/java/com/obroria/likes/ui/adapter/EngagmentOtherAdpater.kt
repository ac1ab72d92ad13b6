/*
 * Shows a list of dating posts by other users and keeps each row's enroll state in step with
 * results from the request view model and the global view models. The init block subscribes to
 * those LiveData sources for the activity's lifetime. Each update hands the activity a predicate
 * that matches a post by id and a block that edits that post's fields. Binding builds the row and
 * wires a menu for enrolling or reporting. currentBean links the menu to the gold-enroll retry: it
 * is set when the user enrolls and read when lockTipEnroll fires.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.IndexCallback
import app.callback5.PageNavigator
import app.glide.ImageLoader
import app.permission.ToastUtil
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.CircleImageView
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.DatingBean
import com.obroria.likes.model.DatingEnrollBean
import com.obroria.likes.ui.dialog.DatingMoreDialog
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.viewmodel.request.DatingRequestViewModel

class EngagmentOtherAdpater(
    mActivity: BaseListXActivity,
    mEngagementViewModel: DatingRequestViewModel
) :
    BaseListAdpater<DatingBean>(null, null, R.layout.item_engagment) {
    private val activity: BaseListXActivity = mActivity
    private val engagementViewModel: DatingRequestViewModel = mEngagementViewModel
    /**
     * Last post the user tried to enroll in; null until the first menu enroll, so the
     * lockTipEnroll observer does nothing before then.
     */
    private var currentBean: DatingBean? = null

    init {
        // The enroll result carries the post id as a string; the matching post gets can_enrolls 0,
        // so its more button is hidden on the next bind, and enrolls_status 6.
        engagementViewModel.getDatingEnrolls().observe(mActivity) {
            ToastUtil.showToast("报名成功")
            activity.notifyData(this@EngagmentOtherAdpater, { bean ->
                bean.id.toString() == it
            }) { bean ->
                bean.can_enrolls=0
                bean.enrolls_status=6
            }
        }
        // The generic result comes back after a cancel and undoes the enroll: can_enrolls returns
        // to 1 and enrolls_status becomes 4.
        engagementViewModel.getGenericResult().observe(mActivity) {
            ToastUtil.showToast("取消成功")
            activity.notifyData(this@EngagmentOtherAdpater, { bean ->
                bean.id.toString() == it
            }) { bean ->
                bean.can_enrolls=1
                bean.enrolls_status=4
            }
        }
        // The row click below posts the bean here only when it has new enrollments; the match is
        // by id and the badge count is reset to 0.
        DatingGlobalViewModel.INSTANCE.getDatingNewNumberLiveData().observe(mActivity) {
            activity.notifyData(this@EngagmentOtherAdpater, { bean ->
                bean.id.toString() == it.id.toString()
            }) { bean ->
                bean.recent_enrolls_number=0
            }
        }
        // Enrollment changes from other screens: status 6 sets can_enrolls to 0, and any other
        // status sets it to 1 (for example, status 4 gives 1).
        DatingGlobalViewModel.INSTANCE.getDatingEnrollLiveData()
            .observe(mActivity) { enrollBean ->
                activity.notifyData(this@EngagmentOtherAdpater, { bean ->
                    bean.id.toString() == enrollBean.id
                }) { bean ->
                    bean.can_enrolls=if(enrollBean.status==6)0 else 1
                }
            }
        // A cancel from elsewhere sets only enrolls_status to 3 and leaves can_enrolls as it was.
        DatingGlobalViewModel.INSTANCE.getEngagmentCancelLiveData()
            .observe(mActivity) { key ->
                activity.notifyData(this@EngagmentOtherAdpater, { bean ->
                    key == bean.id.toString()
                }) { bean ->
                    bean.enrolls_status=3
                }
            }
        // Retries the enroll with gold for currentBean, using the same type 4 and icon as the menu
        // enroll; both lets skip the request when currentBean is null.
        CommonGlobalViewModel.lockTipEnroll().observe(mActivity) {
            currentBean?.let { it1 -> DatingEnrollBean(4, it1.id.toString(),it1.icon) }?.let{it2->
                engagementViewModel.datingEnrollsByGold(
                    it2
                )
            }
        }

    }

    /**
     * Listeners are rebuilt on every bind, each capturing the bean at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val view = holder.binding.root
        val bean = dataList[position]
        val tvNickname = view.findViewById<TextView>(R.id.tv_nickname)
        tvNickname.setOnClickListener {
            PageNavigator.openPersonDetail(it.context,bean.user_id.toString(),true)
        }
        tvNickname.text = bean.nick_name
        val tvLocation = view.findViewById<TextView>(R.id.tv_location)
        tvLocation.text = " · " + bean.location
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = bean.activity_type
        val tvLocationDetail = view.findViewById<TextView>(R.id.tv_dating_location)
        tvLocationDetail.text = "活动地点：" + bean.place
        val tvTarget = view.findViewById<TextView>(R.id.tv_dating_target)
        tvTarget.text = "邀约对象：" + bean.target
        val tvDetail = view.findViewById<TextView>(R.id.tv_dating_time)
        tvDetail.text = bean.create_time.toString()

        val imgAuth = view.findViewById<ImageView>(R.id.img_auth)
        if(bean.is_video_authentication==1){
            imgAuth.visibility=View.VISIBLE
        }else{
            imgAuth.visibility=View.GONE
        }
        val tvEnrollNum = view.findViewById<TextView>(R.id.tv_enroll_num)
        // Badge rule: above 99 shows "99+", 1 to 99 shows the number, and 0 or less hides it. For
        // example, 150 gives "99+" and 7 gives "7".
        if(bean.recent_enrolls_number>99){
            tvEnrollNum.text="99+"
            tvEnrollNum.visibility=View.VISIBLE
        }else if(bean.recent_enrolls_number>0){
            tvEnrollNum.text=bean.recent_enrolls_number.toString()
            tvEnrollNum.visibility=View.VISIBLE
        }else{
            tvEnrollNum.visibility=View.GONE
        }
        val imgAvator = view.findViewById<CircleImageView>(R.id.img_avatar)
        ImageLoader.loadImage(bean.avatar, imgAvator)
        imgAvator.setOnClickListener {
            PageNavigator.openPersonDetail(it.context,bean.user_id.toString(),true)
        }
        val imgHead = view.findViewById<ImageView>(R.id.img_bg)
        // With no img_url, a fallback drawable is picked by activity_type_index compared as a
        // string; only "1" to "5" load an image, and any other index loads nothing into imgHead.
        if(bean.img_url.isNullOrEmpty()){
            when (bean.activity_type_index.toString()) {
                "1" -> {
                    ImageLoader.loadRoundImage(
                        view.getResources().getDrawable(R.drawable.img_dataing_bg_1),
                        imgHead, 4
                    )
                }
                "2" -> {
                    ImageLoader.loadRoundImage(
                        view.getResources().getDrawable(R.drawable.img_dataing_bg_2),
                        imgHead, 4
                    )
                }
                "3" -> {
                    ImageLoader.loadRoundImage(
                        view.getResources().getDrawable(R.drawable.img_dataing_bg_3),
                        imgHead, 4
                    )
                }
                "4" -> {
                    ImageLoader.loadRoundImage(
                        view.getResources().getDrawable(R.drawable.img_dataing_bg_4),
                        imgHead, 4
                    )
                }
                "5" -> {
                    ImageLoader.loadRoundImage(
                        view.getResources().getDrawable(R.drawable.img_dataing_bg_5),
                        imgHead, 4
                    )
                }
                else -> {}
            }
        }else{
            ImageLoader.loadRoundImage(bean.img_url, imgHead, 4)
        }

        val imgMone = view.findViewById<ImageView>(R.id.btn_more)
        // Shown only while can_enrolls is 1, so the observers that set it to 0 hide the menu for
        // posts already enrolled.
        if(bean.can_enrolls==1){
            imgMone.visibility=View.VISIBLE
        }else{
            imgMone.visibility=View.GONE
        }
        imgMone.setOnClickListener {
            DatingMoreDialog.show(activity, object : IndexCallback() {
                // 0: enroll, 1: report the publisher
                override fun onIndexChanged(position: Int) {
                    when (position) {
                        0 -> {
                            // Recorded before the request so that a later lockTipEnroll signal can
                            // resend this post through datingEnrollsByGold.
                            currentBean=bean
                            engagementViewModel.datingEnrolls(
                                DatingEnrollBean(
                                    4,
                                    bean.id.toString(),
                                    bean.icon
                                    )
                            )
                        }
                        1 -> {
                            PageNavigator.openReport(activity, bean.user_id.toString())
                        }
                    }
                }
            })
        }
        val tvPhotoNum = view.findViewById<TextView>(R.id.tv_photo_number)
        if(bean.photo_num>0){
            tvPhotoNum.visibility=View.VISIBLE
            tvPhotoNum.text=bean.photo_num.toString()
        }else{
            tvPhotoNum.visibility=View.GONE
        }
        val imgStatus = view.findViewById<ImageView>(R.id.img_state)
        // img_state is always hidden in this list.
        imgStatus.visibility=View.GONE
        val root = view.findViewById<ConstraintLayout>(R.id.rootview)
        root.setOnClickListener {
            PageNavigator.openDatingDetail(it.context,bean.id.toString())
            // Posting only when the count is positive lets the observer above clear the badge
            // after the detail page opens.
            if(bean.recent_enrolls_number>0){
                DatingGlobalViewModel.INSTANCE.getDatingNewNumberLiveData().postValue(bean)
            }
        }
    }
}
