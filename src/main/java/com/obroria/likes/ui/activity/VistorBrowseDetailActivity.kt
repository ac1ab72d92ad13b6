/*
 * Shows a read-only profile page to a visitor who is not logged in. It reads a user id from the
 * launching intent and asks the view model for that user's home page. When personDetail emits, it
 * fills in the avatar, info tags, photos, impressions, interest labels and recent dynamics.
 * binding is lateinit and every later step reads it, so initVB must set it before initData or
 * initViewModels run. Almost every control routes to followButton, whose click shows a toast and
 * opens the phone login screen.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import ui.recycler.setupBaseAdapter
import ui.recycler.setupLinearBaseAdapter
import app.common.DensityUtil
import app.blur.CommonTipDialog
import app.blur.CompleteCallback
import app.callback5.DialogHelper
import app.input.keyboard.SafeViewUtil
import app.launch.launchActivityNoFlags
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import app.permission.ToastUtil
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.ex.handlerAll
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityPersonDetailxBinding
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.activity.base.BaseLoginActivity
import com.obroria.likes.ui.adapter.PersonDetailDynamicPhotoAdapter
import com.obroria.likes.ui.adapter.PersonInterestLableAdapter
import com.obroria.likes.ui.adapter.PersonPhotoAdapter
import com.obroria.likes.viewmodel.request.VistorRequestModelView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import text.span.SpannableBuilder

class VistorBrowseDetailActivity : BaseLoginActivity(), View.OnClickListener {


    override fun getRootBottomInset(): Boolean = false
    var flag = false
    /**
     * Holds the last bean passed to bindPersonDetail; it stays null until the first emission
     * arrives.
     */
    var personDetail: PersonDetailBean? = null

    lateinit var binding: ActivityPersonDetailxBinding

    /**
     * Lazy, so setupInterestLabels and bindPersonDetail share the single adapter built on first
     * access.
     */
    private val interestLabelAdapterLazy = lazy { createInterestLabelAdapter() }

    /**
     * Empty when the launching intent has no "id" extra; openPage always supplies one.
     */
    var userId = ""

    val viewModel by viewModels<VistorRequestModelView>()

    /**
     * Kept as a field, so every emission re-attaches and refills the same adapter instead of
     * creating a new one.
     */
    val photoAdapter = PersonPhotoAdapter()


    override fun initData() {
        super.initData()

        SafeViewUtil.applyInsetsToView(binding.baseToolbar)
        SafeViewUtil.applyMargins(binding.personSendMessage, bottom = true)

        // mutate() gives the toolbar its own drawable state, so zeroing alpha does not change
        // other views that share the same background resource.
        binding.baseToolbar.background.mutate().alpha = 0
        // 显示顶部更多按钮
        binding.moreButton.visibility = View.VISIBLE
        binding.moreButton.setImageResource(R.drawable.ic_more)

        userId = intent.getStringExtra("id") ?: ""

        // The key must match the sender's extra exactly; openPage never puts "falg", so pages
        // opened through it get false.
        flag = this.intent.getBooleanExtra("falg", false)

        initLinester()

        // 请求数据
        requestPersonDetail()
        setupInterestLabels()
    }

    private fun setupInterestLabels() {
        getInterestLabelAdapter().setupLinearBaseAdapter(binding.interestLabelRv)
    }


    override fun initLinester() {
        binding.backButton.setOnClickListener(this)
        binding.followButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.personSendMessage.setOnClickListener(this)
        binding.dynamicsRv.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
        binding.toolbarRightButton.setOnClickListener(this)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = DensityUtil.dp2px(this, 44F)
            if (scrollY > height) {
                binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.white))
                binding.toolbarTitle.visibility = View.VISIBLE

            } else {
                binding.baseToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                binding.toolbarTitle.visibility = View.GONE
            }
        })


    }

    /**
     * Builds one white, bordered, rounded chip; the info TagAdapter calls it once per tag string.
     */
    private fun createLabel(label: String): View {
        return LableView(this).apply {
            setText(label)
            setTextColor(Color.parseColor("#232628"))
            setPadding(
                DensityUtil.dp2px(11f),
                DensityUtil.dp2px(5f),
                DensityUtil.dp2px(11f),
                DensityUtil.dp2px(5f)
            )
            setTextSize(13f)
            setBgColor(Color.WHITE)
            setHasBorder(true)
            setBorderWidth(1)
            setBorderColor(Color.parseColor("#E6E6E6"))
            setRadius(DensityUtil.dp2px(8f))
        }
    }

    private fun createInterestLabelAdapter(): PersonInterestLableAdapter {
        return PersonInterestLableAdapter()
    }

    private fun getInterestLabelAdapter(): PersonInterestLableAdapter {
        return interestLabelAdapterLazy.value
    }

    companion object {

        /**
         * Passes only the user id, which initData reads back under the same "id" key.
         */
        fun openPage(context: Context, mUserId: String) {
            context.launchActivityNoFlags(VistorBrowseDetailActivity::class.java) {
                putExtra("id", mUserId)
            }
        }


    }

    private fun requestPersonDetail() {
        // The result comes back through viewModel.personDetail, which initViewModels observes and
        // forwards to bindPersonDetail.
        viewModel.browseVisitorHomePage(userId)


    }

    override fun initVB() {
        binding = ActivityPersonDetailxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initViewModels() {
        super.initViewModels()

        // 用户信息
        viewModel.getPersonDetailLiveData().observe(this) {
            // The !! throws a NullPointerException if the LiveData ever emits null.
            bindPersonDetail(it!!)
        }

        viewModel.handlerAll(this)
    }


    /**
     * Runs on every personDetail emission. It binds the header, info tags, photo grid, follow
     * state, risk warning, impressions, distance, interest labels and dynamics, in that order.
     */
    private fun bindPersonDetail(bean: PersonDetailBean) {
        this.personDetail = bean

        // The chained helper is kept in appHelper and reused below for the follow button, toolbar
        // title and risk warning.
        val appHelper = AppHelper.setImage(binding.avatarImage, bean.avatar)
            .setNameOrVisitor(binding.nickNameText, bean.nick_name)
            .setSelectedState(binding.sexIcon, bean.sex != 1)
            .setSignatureOrDefault(binding.signatureText, bean.signature)
            .setVisibilityState(binding.vipIcon, bean.is_vip == 1)


        val list = mutableListOf<String>()
        list.add("年龄 ${bean.age}岁")
        list.add("身高 ${bean.height}cm")
        list.add("职业 ${bean.profession}")
        // The city tag appears only when resident_city has entries; ["A","B"] becomes "活动城市 A B "
        // with a trailing space.
        if (bean.resident_city.isNotEmpty()) {
            var city = ""
            bean.resident_city.forEach {
                city += "$it "
            }
            list.add("活动城市 $city")
        }
        list.add("年收入 ${bean.annual_income}")
        binding.infoFlowLayout.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View = createLabel(t)
        }

        // An empty photo_list hides the whole photo section. Otherwise the grid uses four columns
        // and is set up again on each emission.
        if (bean.photo_list.size > 0) {
            binding.photoLayout.visibility = View.VISIBLE
            photoAdapter.setupBaseAdapter(binding.rvPhoto, GridLayoutManager(this, 4))
            photoAdapter.setData(bean.photo_list)
            // Opens the gallery over bean.photo_list, starting at the tapped position.
            photoAdapter.setOnItemClickListener { view, position, item ->
                GalleryActivity2.startWithPhotos(this, bean.photo_list, position)
            }
        } else binding.photoLayout.visibility = View.GONE

        // When is_follow is 1, the follow text is blank and the button is selected; otherwise it
        // reads "关注".
        appHelper.setSelectedState(binding.followButton, bean.is_follow == 1)
            .setTextOrDefault(binding.followText, if (bean.is_follow == 1) "" else "关注")
            .setNameOrVisitor(binding.toolbarTitle, bean.nick_name)
            .ifElse(bean.is_risk_warning == 1, {
                binding.riskWarningLayout.visibility = View.VISIBLE
                binding.riskWarningText.text = bean.risk_warning_tip
            }, {
                binding.riskWarningLayout.visibility = View.GONE
            })

        bindImpressions(bean)


        // "0" shows "保密" and "-1" shows nothing. Distance "3.2", unit "km" and location "X" give
        // "3.2km   X".
        binding.distanceText.text = when (bean.distance) {
            "0" -> "距离：保密"
            "-1" -> ""
            else -> "${bean.distance}${bean.unit}   ${bean.location}"
        }
        binding.extraView.visibility = View.GONE
        if (bean.interest_label.size == 0) binding.interestLabelLayout.visibility =
            View.GONE else binding.interestLabelLayout.visibility = View.VISIBLE
        if (bean.dynamics_list.size == 0) {
            binding.dynamicsEmptyView.visibility = View.VISIBLE
            binding.dynamicsRv.visibility = View.GONE
        } else if (bean.dynamics_list.size > 4) {
            // 0..4 is inclusive, so a list of 7 is cut to its first five items, and the bean's own
            // list is replaced.
            bean.dynamics_list = bean.dynamics_list.slice(0..4)
            binding.dynamicsEmptyView.visibility = View.GONE
            binding.dynamicsRv.visibility = View.VISIBLE
        } else {
            binding.dynamicsEmptyView.visibility = View.GONE
            binding.dynamicsRv.visibility = View.VISIBLE
        }


        getInterestLabelAdapter().setData(bean.interest_label)
        bindDynamicPhotos(bean.dynamics_list)
        // Prepends a PhotoListBean built from the avatar to the bean's photo_list, after the photo
        // grid and dynamics have already been bound.
        bean.photo_list.add(0, PhotoListBean(bean.avatar))

    }

    /**
     * 绑定最新动态照片列表
     * @param list 照片列表数据
     */
    private fun bindDynamicPhotos(list: List<PhotoListBean>) {
        // A fresh adapter and three-column grid are created on every call, and tapping any item
        // goes to the login prompt through followButton.
        PersonDetailDynamicPhotoAdapter().apply {
            setupBaseAdapter(
                binding.dynamicsRv,
                GridLayoutManager(this@VistorBrowseDetailActivity, 3)
            )
            setData(list)
            setOnItemClickListener { view, i, item ->
                binding.followButton.performClick()
            }
        }
    }

    /**
     * Does nothing beyond canShowImpressions' visibility changes unless that method returns true.
     */
    private fun bindImpressions(bean: PersonDetailBean) {
        if (canShowImpressions(bean)) {

            // Only the first six impressions are shown inline; the dialog opened by the button
            // still receives the full impression_list.
            val data = if (bean.impression_list.size > 6) {
                bean.impression_list.subList(0, 6)
            } else {
                bean.impression_list
            }
            // Tapping any inline tag behaves like tapping impressionButton, which opens the
            // impression dialog.
            binding.impressionFlowLayout.setOnTagClickListener { view, position, parent ->
                binding.impressionButton.performClick()
            }

            binding.impressionButton.setOnClickListener {
                DialogHelper.showImpressionDialog(
                    this,
                    bean.avatar,
                    bean.nick_name,
                    bean.impression_list
                )
            }
            // Each impression is rendered as a plain TextView showing its toString().
            binding.impressionFlowLayout.adapter = object : TagAdapter<ImpressionBean>(data) {
                override fun getView(parent: FlowLayout, position: Int, t: ImpressionBean): View =
                    TextView(parent.context).apply { text = t.toString() }
            }
        }

    }


    /**
     * Sets view visibility as a side effect as well as answering. can_impression 1 hides the
     * button and returns false. Otherwise the button shows, and the result is true only for a
     * non-empty list, with the empty view toggled to match. A null bean returns false and touches
     * no views.
     */
    private fun canShowImpressions(bean: PersonDetailBean?): Boolean {
        if (bean != null) {
            if (bean.can_impression == 1) {
                binding.impressionButton.visibility = View.GONE
            } else {
                binding.impressionButton.visibility = View.VISIBLE
                if (bean.impression_list.isNotEmpty()) {
                    binding.impressionEmptyView.visibility = View.GONE
                    return true
                } else {
                    binding.impressionEmptyView.visibility = View.VISIBLE
                }
            }
        }
        return false
    }


    /**
     * Shows firstText in the black20 color followed by secondText at 0.9 times the normal size.
     */
    fun TextView.setStyledText(
        firstText: String,
        secondText: String,
    ) {
        val builder = SpannableBuilder()
            .appendForegroundColor(firstText, this@VistorBrowseDetailActivity.resources.getColor(R.color.black20))
            .appendSize(secondText, 0.9f)
        setText(builder.getText())
    }


    override fun onClick(v: View?) {
        binding.apply {
            // Matches by reference against the bound views, so only views from this binding are
            // handled.
            when (v) {
                backButton -> {
                    finish()
                }

                followButton -> {
                    goToLogin()

                }

                // All of these end up in goToLogin through followButton's click.
                actionButton, personSendMessage, dynamicsRv, moreButton, toolbarRightButton -> binding.followButton.performClick()
            }
        }
    }

    /**
     * Shows a toast asking the user to log in, then opens PhoneLoginActivity.
     */
    fun goToLogin() {
        ToastUtil.showShortToast("登录后才能体验更多的功能")
        startFragmentActivity(PhoneLoginActivity::class.java)
    }

    fun showReminderDialog() {
        // 创建并显示提示对话框
        CommonTipDialog.getInstance().configure(
            "温馨提示",
            " 还差一步即可与TA浪漫约会，是否立即前往",
            object : CompleteCallback {
                // Confirming opens ThresholdActivity and finishes this page, so back does not
                // return here.
                override fun onComplete() {
                    startAndFinish(ThresholdActivity::class.java)
                }
            })
            .setButtonTexts("再逛一逛", "立即前往")
            .show(this)
    }


}
