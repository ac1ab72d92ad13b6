/*
 * Renders one dating-activity card per DatingBean and keeps the shown rows in step with enrollment
 * changes. onBindItem fills the card from the bean and wires its taps. The avatar and nickname
 * open the poster's profile, the card opens the detail page, and the more button opens
 * DatingMoreDialog, whose first choice sends an enroll request through mEngagementViewModel. The
 * init block observes that view model and the shared DatingGlobalViewModel streams, matches each
 * result to rows by comparing item.id as a string, and applies it through mActivity.notifyData,
 * removeIndex or refresh so the next bind shows the new state. mType decides how state icons and
 * enrollment updates are handled.
 */
package com.obroria.likes.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.callback.IndexCallback
import app.glide.ImageLoader
import app.callback5.PageNavigator
import app.permission.ToastUtil

import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.torlaren.libs.widget.CircleImageView
import com.torlaren.maskproject.base.BaseListXFragment
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.DatingBean
import com.obroria.likes.model.DatingEnrollBean
import com.obroria.likes.ui.dialog.DatingMoreDialog
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.viewmodel.request.DatingRequestViewModel

/**
 * The init observers are bound to mActivity.viewLifecycleOwner, so the adapter must be built while
 * the fragment has a view, and they stop when that view is destroyed.
 */
class EngagmentAdpater(private val mActivity: BaseListXFragment, private val mEngagementViewModel: DatingRequestViewModel, private val mType: String) : BaseListAdpater<DatingBean>(layoutId = R.layout.item_engagment) {

    /**
     * Bean of the last row whose enroll option was picked, kept so a later lock-tip confirmation
     * can resend the enrollment for that same activity; it stays null until the first pick.
     */
    private var selectedBean: DatingBean? = null

    override fun onBindItem(holder: BaseViewHolder, positiond: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, positiond, payloads)
        val holderView = holder.binding.root
        // The cast assumes the base adapter's dataList holds only DatingBean rows.
        val bean = dataList[positiond] as DatingBean

        val tv_nickname = holderView.findViewById<TextView>(R.id.tv_nickname)
        tv_nickname.text = bean.nick_name
        tv_nickname.setOnClickListener {
            PageNavigator.openPersonDetail(it.context, bean.user_id.toString(), true)
        }

        val tv_location = holderView.findViewById<TextView>(R.id.tv_location)
        tv_location.text = bean.location.toString()
        val tv_title = holderView.findViewById<TextView>(R.id.tv_title)
        tv_title.text = bean.activity_type
        holderView.findViewById<TextView>(R.id.tv_dating_location).text = "活动地点：${bean.place}"
        holderView.findViewById<TextView>(R.id.tv_dating_target).text = "邀约对象：${bean.target}"
        holderView.findViewById<TextView>(R.id.tv_dating_time).text = bean.create_time.toString()
        // The badge shows only when is_video_authentication is exactly 1; any other value hides
        // it.
        holderView.findViewById<ImageView>(R.id.img_auth).visibility = if (bean.is_video_authentication == 1) View.VISIBLE else View.GONE
        // The selected state drives the sex icon: sex 1 leaves it unselected, and any other value,
        // including 0, selects it.
        holderView.findViewById<ImageView>(R.id.img_sex).isSelected = bean.sex != 1

        //报名人数
        holderView.findViewById<TextView>(R.id.tv_enroll_num).apply {
            // For example 150 shows "99+", 7 shows "7", and 0 or a negative count hides the badge;
            // the datingNewNumberLiveData observer resets this count to 0 once the card is opened.
            if (bean.recent_enrolls_number > 99) {
                text = "99+"
                visibility = View.VISIBLE
            } else if (bean.recent_enrolls_number > 0) {
                text = bean.recent_enrolls_number.toString()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        holderView.findViewById<CircleImageView>(R.id.img_avatar).apply {
            ImageLoader.loadImage(bean.avatar, this)
            setOnClickListener {
                PageNavigator.openPersonDetail(it.context, bean.user_id.toString(), true)
            }
        }
        //封面
        val img_bg = holderView.findViewById<ImageView>(R.id.img_bg);
        // A null or empty img_url falls back to a bundled cover chosen by activity_type_index,
        // compared in its string form; every cover uses corner radius 4.
        if (bean.img_url.isNullOrEmpty()) {
            when (bean.activity_type_index.toString()) {
                "1" -> {
                    ImageLoader.loadRoundImage(holderView.resources.getDrawable(R.drawable.img_dataing_bg_1), img_bg, 4)
                }

                "2" -> {
                    ImageLoader.loadRoundImage(holderView.resources.getDrawable(R.drawable.img_dataing_bg_2), img_bg, 4)
                }

                "3" -> {
                    ImageLoader.loadRoundImage(holderView.resources.getDrawable(R.drawable.img_dataing_bg_3), img_bg, 4)
                }

                "4" -> {
                    ImageLoader.loadRoundImage(holderView.resources.getDrawable(R.drawable.img_dataing_bg_4), img_bg, 4)
                }

                "5" -> {
                    ImageLoader.loadRoundImage(holderView.resources.getDrawable(R.drawable.img_dataing_bg_5), img_bg, 4)
                }
            }
        } else {
            ImageLoader.loadRoundImage(bean.img_url, img_bg, 4)
        }

        //报名按钮
        holderView.findViewById<ImageView>(R.id.btn_more).apply {
            // Only can_enrolls == 1 shows the button; a successful enroll sets it to 0, so the
            // button disappears on the next bind.
            if (bean.can_enrolls == 1) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
            setOnClickListener {
                // Dialog index 0 enrolls in this activity, index 1 reports its poster, and other
                // indexes do nothing.
                DatingMoreDialog.show(mActivity.requireActivity(), object : IndexCallback() {
                    override fun onIndexChanged(index: Int) {
                        when (index) {
                            0 -> {
                                // Saved before the request so the lockTipEnroll observer can
                                // confirm this same activity.
                                selectedBean = bean
                                // Sends the activity id as a string and the bean's icon, with the
                                // same fixed first argument as the confirmation call; the outcome
                                // arrives through the datingEnrolls observer in init.
                                mEngagementViewModel.datingEnrolls(DatingEnrollBean(4, bean.id.toString(), bean.icon))
                            }

                            1 -> {
                                PageNavigator.openReport(mActivity.requireActivity(), bean.user_id.toString())
                            }
                        }
                    }

                })
            }
        }

        val tv_photo_number = holderView.findViewById<TextView>(R.id.tv_photo_number)
        if (bean.photo_num > 0) {
            tv_photo_number.apply {
                visibility = View.VISIBLE
                text = bean.photo_num.toString()
            }
        } else {
            tv_photo_number.visibility = View.GONE
        }
        val iv_state = holderView.findViewById<ImageView>(R.id.img_state)
        // In the user's own enroll and launch lists the state icon is always visible: status 3
        // loads ic_dating_close, 4 loads ic_dating_ing, 6 loads ic_dating_apply, and any other
        // status loads bean.icon.
        if (mType == "engament_my_enroll" || mType == "engament_my_launch") {
            iv_state.apply {
                visibility = View.VISIBLE
                when (bean.enrolls_status) {
                    3 -> {
                        ImageLoader.loadImage(holderView.resources.getDrawable(R.drawable.ic_dating_close), iv_state)
                    }

                    4 -> {
                        ImageLoader.loadImage(holderView.resources.getDrawable(R.drawable.ic_dating_ing), iv_state)
                    }

                    6 -> {
                        ImageLoader.loadImage(holderView.resources.getDrawable(R.drawable.ic_dating_apply), iv_state)
                    }

                    else -> {
                        ImageLoader.loadImage(bean.icon, iv_state)
                    }
                }
            }
        } else {
            // In other lists the icon shows only when bean.icon is non-empty, but status 6 then
            // overrides it with ic_dating_apply and makes it visible even when icon is empty.
            if (bean.icon.isNullOrEmpty()) {
                iv_state.visibility = View.GONE
            } else {
                iv_state.visibility = View.VISIBLE
                ImageLoader.loadImage(bean.icon, iv_state)
            }
            if (bean.enrolls_status == 6) {
                ImageLoader.loadImage(holderView.resources.getDrawable(R.drawable.ic_dating_apply), iv_state)
                iv_state.visibility = View.VISIBLE
            }
        }

        // Opening the card also posts the bean when it has new enrolls, so the
        // datingNewNumberLiveData observer can zero that row's count.
        holderView.findViewById<ConstraintLayout>(R.id.rootview).setOnClickListener {
            PageNavigator.openDatingDetail(it.context, bean.id.toString())
            if (bean.recent_enrolls_number > 0) {
                DatingGlobalViewModel.INSTANCE.datingNewNumberLiveData.postValue(bean)
            }
        }
    }

    init {

        // A success emits the activity id as a string; matching rows get can_enrolls 0 and
        // enrolls_status 6, which hides the more button and shows ic_dating_apply on rebind.
        mEngagementViewModel.datingEnrolls.observe(mActivity.viewLifecycleOwner, {
            ToastUtil.showShortToast("报名成功")
            mActivity.notifyData(this, { item ->
                item.id.toString() == it
            }, { item ->
                item.can_enrolls = 0
                item.enrolls_status = 6
            })
        })

        // genericResult reverses an enrollment: matching rows go back to can_enrolls 1 and status
        // 4.
        mEngagementViewModel.genericResult.observe(mActivity.viewLifecycleOwner, {
            ToastUtil.showShortToast("取消成功")
            mActivity.notifyData(this, { item ->
                item.id.toString() == it
            }, { item ->
                item.can_enrolls = 1
                item.enrolls_status = 4
            })
        })
        //更新新增线索数量
        DatingGlobalViewModel.INSTANCE.datingNewNumberLiveData.observe(mActivity.viewLifecycleOwner, {
            // The stream is global, so every live adapter instance receives it; only rows whose id
            // equals the posted bean's id have their count reset.
            mActivity.notifyData(this, { item ->
                item.id.toString() == it.id.toString()
            }, { item ->
                item.recent_enrolls_number = 0
            })
        })
        //更新活动报名状态
        DatingGlobalViewModel.INSTANCE.datingEnrollLiveData.observe(mActivity.viewLifecycleOwner, { datingEnroll ->
            if (mType == "engament_my_enroll") {
                // In the my-enroll list, status 6 reloads the whole list, and any other status
                // removes every row with that id through removeIndexAllFor.
                if (datingEnroll.status == 6) {
                    mActivity.refresh()
                } else {
                    mActivity.removeIndexAllFor(this, { item ->
                        item.id.toString() == datingEnroll.id
                    })
                }
            } else {
                // Other lists keep the row and mirror the status: status 6 sets can_enrolls to 0
                // and any other status sets it to 1, so status 3 gives can_enrolls 1 and
                // enrolls_status 3.
                mActivity.notifyData(this, { item ->
                    item.id.toString() == datingEnroll.id
                }, { item ->
                    item.can_enrolls =
                        if (datingEnroll.status == 6) {
                            0
                        } else {
                            1
                        }
                    item.enrolls_status = datingEnroll.status
                })
            }
        })

        //删除列表信息
        DatingGlobalViewModel.INSTANCE.engagmentDeleteLiveData.observe(mActivity.viewLifecycleOwner, {
            // Deletion removes the row whose id matches the emitted id string.
            mActivity.removeIndex(this, { bean ->
                bean.id.toString() == it
            })
        })

        // Cancellation sets enrolls_status to 3 and leaves can_enrolls unchanged; in the user's
        // own lists this shows ic_dating_close.
        DatingGlobalViewModel.INSTANCE.engagmentCancelLiveData.observe(mActivity.viewLifecycleOwner, {
            mActivity.notifyData(this, { bean ->
                bean.id.toString() == it
            }, { item ->
                item.enrolls_status = 3
            })
        })

        // Each lockTipEnroll emission confirms the last enroll choice; while selectedBean is still
        // null, nothing is sent.
        CommonGlobalViewModel.lockTipEnroll().observe(mActivity.viewLifecycleOwner, {
            selectedBean?.apply {
                mEngagementViewModel.confirmDatingEnrolls(DatingEnrollBean(4, id.toString(), icon))
            }
        })
    }
}
