/*
 * Shows one dating post, loaded by the "id" extra of the launching intent, and lets the viewer act
 * on it. initData reads the id, wires the click handlers and asks DatingRequestViewModel for the
 * detail. The observers set up in initViewModels pass each result to updateDetail, which stores it
 * in the shared detail field that every click handler reads later. updateDetail then branches: the
 * post's owner gets a paged enroll list driven by onRefresh and onLoadData, while anyone else gets
 * the action button and a row of enrollee avatars. Global LiveData events from the enroll, delete,
 * cancel and lock-tip flows either reload the detail or close the screen.
 */
package com.obroria.likes.ui.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.torlaren.libs.widget.ExpandTextView
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityDatingDetailBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.DatingDetailBean
import com.obroria.likes.model.DatingEnrollBean
import com.obroria.likes.model.DatingEnrollsBean
import com.obroria.likes.ui.adapter.BannerDefalutAdapter
import com.obroria.likes.ui.adapter.EngagmentEnrollAdapter
import com.obroria.likes.ui.dialog.CommonDialog
import com.obroria.likes.ui.dialog.EngagmentDetailContentTipDialog
import com.obroria.likes.ui.dialog.WxLockDialog
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.viewmodel.request.DatingRequestViewModel
import com.youth.banner.Banner
import app.common2.AppConstants
import app.callback5.BannerHelper
import app.callback5.PageNavigator
import app.callback5.UserHelper
import app.glide.ImageLoader
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import app.input.keyboard.SafeViewUtil
import app.permission.ToastUtil

class DatingDetailActivity : BaseListXActivity() {

    /**
     * Assigned in initVB; being lateinit, any access before initVB throws.
     */
    private lateinit var binding: ActivityDatingDetailBinding
    private val viewModel by viewModels<DatingRequestViewModel>()

    /**
     * Stays an empty string when the intent has no "id" extra; it is reused to reload the detail
     * after an enroll event.
     */
    private var datingId: String = ""

    /**
     * Starts as a default bean, so a click before the first response reads default values rather
     * than null; updateDetail replaces it wholesale.
     */
    private var detail = DatingDetailBean()

    /**
     * One adapter is shared by showEnrollList, the datingEnrollsList observer and the agreeState
     * observer.
     */
    private var enrollAdapter = EngagmentEnrollAdapter()

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The owner check passes the user id as a string to UserHelper. For the owner, any choice
        // in the sheet calls datingDelete, and its success arrives through
        // engagmentDeleteLiveData, which finishes the screen.
        binding.tvReport.setOnClickListener {
            if (UserHelper.isCurrentUser(detail.user_id.toString())) {
                CommonDialog.show(this, AppConstants.deleteOnlyOptions) { _ ->
                    viewModel.datingDelete(detail.id.toString())
                }
            } else {
                CommonDialog.show(this, listOf("举报")) { _ ->
                }
            }
        }

        // Branches on detail.status: 6 cancels the application, and 7 opens WxLockDialog with the
        // wechat value and the owner's id. Any other value enrolls by gold, including the default
        // status before the detail has loaded. Enroll and cancel results come back through
        // DatingGlobalViewModel.datingEnrollLiveData.
        binding.btnAction.setOnClickListener {
            if (detail.status == 6) {
                viewModel.datingApplyCancel(
                    DatingEnrollBean(
                        detail.status,
                        detail.id.toString(),
                        detail.icon
                    )
                )
            } else if (detail.status == 7) {
                WxLockDialog.show(this, detail.wechat, detail.user_id.toString(), false)
            } else {
                viewModel.datingEnrollsByGold(
                    DatingEnrollBean(
                        detail.status,
                        detail.id.toString(),
                        detail.icon
                    )
                )
            }
        }

        binding.imgAvatar.setOnClickListener {
            PageNavigator.openPersonDetail(
                this,
                detail.user_id.toString(),
                true
            )
        }
    }

    fun onPlaceholder() {

    }

    fun onResponse(response: BaseResponse<Any?>) {
    }

    public override fun initVB() {
        binding = ActivityDatingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Uses binding, so it depends on initVB having run first.
     */
    override fun initData() {
        val id = intent.getStringExtra("id")
        datingId = id ?: ""
        SafeViewUtil.applyInsetsToView(binding.llToolbar)
        initListener()
        // The result arrives in the datingDetail observer registered in initViewModels.
        viewModel.datingDetail(datingId)
    }

    override fun initViewModels() {
        super.initViewModels()
        viewModel.apply {
            getDatingDetail().observe(this@DatingDetailActivity) {
                updateDetail(it)
            }
            getDatingEnrollsList().observe(this@DatingDetailActivity) {
                this@DatingDetailActivity.loadListData(enrollAdapter, it)
            }
            // After an agree or refuse call, the adapter item whose id, as a string, equals
            // state.id takes the action as its status (1 agreed, 2 refused) and is redrawn.
            getAgreeState().observe(this@DatingDetailActivity) { state ->
                notifyData(enrollAdapter, { bean ->
                    bean.id.toString() == state.id
                }) {
                    it.status = state.action.toInt()
                }
            }
            handlerAll(this@DatingDetailActivity)
        }
        DatingGlobalViewModel.INSTANCE.apply {
            // A returned status of 6 picks the first toast and any other status picks the second.
            // Either way the detail is requested again, so the button text and status refresh.
            datingEnrollLiveData.observe(this@DatingDetailActivity) {
                if (it.status == 6) {
                    ToastUtil.showShortToast("报名成功")
                } else {
                    ToastUtil.showShortToast("取消成功")
                }
                viewModel.datingDetail(datingId)
            }
            engagmentDeleteLiveData.observe(this@DatingDetailActivity) {
                ToastUtil.showShortToast("删除成功")
                finish()
            }
            engagmentCancelLiveData.observe(this@DatingDetailActivity) {
                ToastUtil.showShortToast("关闭成功")
                finish()
            }
        }
        CommonGlobalViewModel.apply {
            // Enrolls using whatever detail is current, so it relies on the detail having loaded
            // before this event fires.
            lockTipEnroll().observe(this@DatingDetailActivity) {
                viewModel.datingEnrolls(DatingEnrollBean(detail.status, detail.id.toString(), detail.icon))
            }
        }
    }

    fun updateDetail(detail: DatingDetailBean) {
        this.detail = detail
        ImageLoader.load(detail.avatar, binding.imgAvatar)
        binding.imgVideoAuth.visibility =
            if (detail.is_video_authentication == 1) View.VISIBLE else View.GONE
        binding.tvNickname.text = detail.nick_name
        binding.tvCreateTime.text = detail.create_time
        // Selected state is true only when sex equals 2, which lets the view's selector choose its
        // look.
        binding.tvGender.isSelected = detail.sex == 2
        UserHelper.setVipIcon(binding.imgVip, detail.pzp_state)
        binding.tvActivityType.text = detail.activity_type

        ImageLoader.load(detail.icon, binding.imgState)
        binding.tvTarget.text = "邀约对象：" + detail.target
        binding.tvPlace.text = "活动地点：" + detail.place
        binding.tvDate.text = "活动时间：" + detail.date
        // An empty photo_list falls back to one default drawable, so the banner never gets an
        // empty list. For example, zero photos produce one banner item.
        BannerHelper.setupCircleBanner(
            this,
            binding.bannerPhotos as Banner<Any?, BannerDefalutAdapter>,
            images = if (detail.photo_list.size > 0) detail.photo_list else listOf(
                resources.getDrawable(R.drawable.img_dating_detail_default)
            )
        )
        setContent(detail.content)
        // The owner test compares against AccountBean's user_id directly, unlike the report
        // button, which goes through UserHelper.
        if (detail.user_id == AccountBean.getInstance().user_id) {
            showEnrollList(detail)
        } else {
            showStatus(detail)
        }
    }

    /**
     * Empty content hides both views. Otherwise ExpandTextView reports through onShowExpand and
     * onHideExpand whether the text needs expanding, and tvExpand is shown or hidden to match.
     * Tapping tvExpand opens a dialog with the full text instead of expanding it inline.
     */
    fun setContent(content: String) {
        if (content.isEmpty()) {
            binding.tvExpand.visibility = View.GONE
            binding.tvContent.visibility = View.GONE
            return
        } else {
            binding.tvContent.visibility = View.VISIBLE
        }
        binding.tvContent.setContent(
            content,
            false,
            object : ExpandTextView.OnExpandStateListener {
                override fun onExpand() {
                    binding.tvExpand.text = "展开"
                    binding.tvExpand.visibility = View.VISIBLE
                }

                override fun onHide() {
                    binding.tvExpand.visibility = View.GONE
                }

                override fun onCollapse() {

                }

            }
        )
        binding.tvExpand.setOnClickListener {
            EngagmentDetailContentTipDialog.show(supportFragmentManager, content)
        }
    }

    /**
     * Only taps on btn_enroll react. The sheet's first option (同意) sends action 1 and the second
     * (拒绝) action 2 through datingAudit. After the adapter is bound,
     * onRefresh starts paging, which leads to onLoadData.
     */
    fun showEnrollList(bean: DatingDetailBean) {
        binding.layoutEnroll.root.visibility = View.VISIBLE
        binding.layoutEnroll.tvEnrollCount.text = "已报名（${bean.enroll_number}人）"
        enrollAdapter.setOnItemClickListener(object : OnItemClickListener<DatingEnrollsBean> {
            override fun onItemClick(v: View, position: Int, data: DatingEnrollsBean) {
                if (v.id == R.id.btn_enroll) {
                    CommonDialog.show(this@DatingDetailActivity, listOf("同意", "拒绝")) { index ->
                        viewModel.datingAudit(detail.id.toString(), data.id.toString(), (index + 1).toString())
                    }
                }
            }
        })
        enrollAdapter.bindRecyclerView(binding.layoutEnroll.rvList)
        onRefresh(false, true)
    }

    /**
     * Requests page mPage for detail.id, so detail must be set before showEnrollList calls
     * onRefresh. Results flow to the datingEnrollsList observer and then into loadListData.
     */
    override fun onLoadData() {
        super.onLoadData()
        viewModel.datingEnrollsList(mPage, detail.id)
    }

    /**
     * The button text always comes from enrolls_str. Status 3 hides the button, and 4, 6, 7 and 8
     * show it with a status-specific text color. Any other value leaves the previous visibility
     * and color in place.
     */
    fun showStatus(bean: DatingDetailBean) {
        binding.btnAction.text = bean.enrolls_str
        when (bean.status) {
            3 -> {
                binding.btnAction.visibility = View.GONE
            }

            4 -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setTextColor(Color.parseColor("#E5B360"))
            }

            6 -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setTextColor(Color.parseColor("#959595"))
            }

            7 -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setTextColor(Color.parseColor("#FFE9C6"))
            }

            8 -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setTextColor(Color.parseColor("#FFE9C6"))
            }
        }
        // One item_enroll_queen view is inflated per enrollee. It is inflated with no parent, so
        // it takes the container's layout params when added.
        binding.llEnrolls.removeAllViews()
        if (bean.enrolls_list.size > 0) {
            binding.llEnrolls.visibility = View.VISIBLE
            bean.enrolls_list.forEach {
                // 添加多个View
                val child = LayoutInflater.from(this).inflate(R.layout.item_enroll_queen, null)
                child.findViewById<TextView>(R.id.tv_enroll_nickname).text = it.nick_name
                ImageLoader.load(it.avatar, child.findViewById(R.id.img_enroll_avatar))
                binding.llEnrolls.addView(child)
            }
        }
    }

}
