/*
 * Shows a visitor's profile page for the id passed in the launching intent. It asks the view model
 * for that profile, and each emitted PersonDetailBean is rendered by bindPersonDetail into the
 * header fields, info tags, photo grid, impressions, interest labels and a capped dynamics grid.
 * Nearly every interactive view forwards to a click on the follow button. That click either shows
 * a tip dialog leading to ThresholdActivity or shows a loading dialog and opens the one-key auth
 * page, depending on a boolean intent extra. The one-key callback methods then dismiss that
 * loading dialog or continue on another login path.
 */
package com.obroria.likes.ui.activity

import com.obroria.likes.ui.dialog.ImpressionDialog.ImpressionTagAdapter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import app.callback5.DialogHelper
import app.callback5.OneKeyHelper
import app.callback5.StateListener
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.ex.handlerAll
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityPersonDetailxBinding
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.activity.base.BaseLoginActivity
import com.obroria.likes.ui.adapter.PersonDetailDynamicPhotoAdapter
import com.obroria.likes.ui.adapter.PersonInterestLableAdapter
import com.obroria.likes.ui.adapter.PersonPhotoAdapter
import com.obroria.likes.viewmodel.request.VistorRequestModelView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import app.common.DensityUtil
import app.common.OneKeyLoginConfig
import app.blur.CommonTipDialog
import app.blur.CompleteCallback
import app.input.keyboard.SafeViewUtil
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import ui.recycler.setupBaseAdapter
import ui.recycler.setupLinearBaseAdapter
import text.span.SpannableBuilder

class VistorDetailXActivity : BaseLoginActivity(), View.OnClickListener, StateListener,
    OneKeyLoginConfig.OneKeyLoginCallback {

    private var bottomInset: Boolean = false
    private lateinit var binding: ActivityPersonDetailxBinding
    /**
     * Read from the "falg" intent extra; when true, follow clicks show the tip dialog instead of
     * opening the auth page.
     */
    private var fromFlag: Boolean = false
    /**
     * Replaced at the start of every bindPersonDetail call, so it always holds the most recently
     * bound profile.
     */
    private var personDetail: PersonDetailBean? = null
    /**
     * Stays empty when the intent carries no "id" extra, and that empty string is still passed to
     * the request.
     */
    private var visitorId: String = ""

    private val viewModel by viewModels<VistorRequestModelView>()
    private val photoAdapter = PersonPhotoAdapter()

    /**
     * First accessed by setupInterestLabels in initData; bindPersonDetail later replaces its items
     * with setList.
     */
    private val interestLabelAdapter by lazy {
        PersonInterestLableAdapter()
    }

    override fun getRootBottomInset(): Boolean {
        return bottomInset
    }

    /**
     * binding is lateinit, so initVB must run before this method or the first binding access
     * throws. The id and flag are read before the request is issued so that the request uses the
     * intent's id.
     */
    override fun initData() {
        super.initData()
        SafeViewUtil.applyInsetsToView(binding.baseToolbar)
        SafeViewUtil.applyMargins(binding.personSendMessage, bottom = true)
        // mutate() gives the toolbar its own drawable state, so setting alpha 0 here does not
        // change other views that share the same drawable resource.
        binding.baseToolbar.background.mutate().alpha = 0
        binding.baseRightIcon.visibility = View.VISIBLE
        binding.baseRightIcon.setImageResource(R.drawable.ic_more)
        visitorId = intent.getStringExtra("id") ?: ""
        fromFlag = intent.getBooleanExtra("falg", false)
        initLinester()
        requestVisitorHomePage()
        setupInterestLabels()
    }

    override fun initVB() {
        binding = ActivityPersonDetailxBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initLinester() {
        binding.ivBack.setOnClickListener(this)
        binding.personFollow.setOnClickListener(this)
        binding.followShortcut.setOnClickListener(this)
        binding.followArea.setOnClickListener(this)
        binding.personSendMessage.setOnClickListener(this)
        binding.dynamicsRv.setOnClickListener(this)
        binding.baseRightIcon.setOnClickListener(this)
        binding.baseRightText.setOnClickListener(this)

        // The toolbar switches on every scroll event: past the DensityUtil.dp2px(this, 44f)
        // threshold it becomes white and shows the title; at or below it, it returns to
        // transparent and hides the title again.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > DensityUtil.dp2px(this, 44f)) {
                    binding.baseToolbar.setBackgroundColor(
                        resources.getColor(R.color.white)
                    )
                    binding.baseTitle.visibility = View.VISIBLE
                } else {
                    binding.baseToolbar.setBackgroundColor(
                        resources.getColor(R.color.transparent)
                    )
                    binding.baseTitle.visibility = View.GONE
                }
            })
    }

    override fun initViewModels() {
        super.initViewModels()
        with(viewModel) {
            // Each emission re-runs bindPersonDetail, so the whole page is rebuilt from the latest
            // bean.
            getPersonDetailLiveData().observe(this@VistorDetailXActivity) { bean ->
                bindPersonDetail(bean!!)
            }
            handlerAll(this@VistorDetailXActivity)
        }
    }

    private fun setupInterestLabels() {
        interestLabelAdapter.setupLinearBaseAdapter(binding.interestLabelRv)
    }

    private fun setSpanText(view: TextView, text: String, subText: String) {
        val builder = SpannableBuilder()
        // The main text gets the black20 color, and the sub text is appended at 0.9 of the normal
        // size, all in one spannable.
        builder.appendForegroundColor(text, resources.getColor(R.color.black20)).appendRelativeSize(subText, 0.9f)
        view.text = builder.text
    }

    /**
     * Builds one bordered, rounded label for PersonInfoTagAdapter, with 11dp horizontal and 5dp
     * vertical padding and an 8dp corner radius.
     */
    private fun createLabelView(text: String): View {
        val view = LableView(this)
        view.setText(text)
        view.setTextColor(Color.parseColor("#232628"))
        view.setPadding(
            DensityUtil.dp2px(11f),
            DensityUtil.dp2px(5f),
            DensityUtil.dp2px(11f),
            DensityUtil.dp2px(5f)
        )
        view.setTextSize(13f)
        view.setBgColor(-1)
        view.setHasBorder(true)
        view.setBorderWidth(1)
        view.setBorderColor(Color.parseColor("#E6E6E6"))
        view.setRadius(DensityUtil.dp2px(8f))
        return view
    }

    private fun bindPersonDetail(bean: PersonDetailBean) {
        personDetail = bean

        // The chained helper is kept in appHelper so that the follow state, the toolbar title and
        // the risk warning are set through the same chain further down. The sex icon is selected
        // for any sex value other than 1.
        val appHelper = AppHelper.setImage(binding.avatar, bean.avatar)
            .setNameOrVisitor(binding.nickName, bean.nick_name)
            .setSelectedState(binding.sexIcon, bean.sex != 1)
            .setSignatureOrDefault(binding.signature, bean.signature)
            .setVisibilityState(binding.vipIcon, bean.is_vip == 1)

        // 用户标签
        val tagStrList = mutableListOf<String>()
        // Tags always appear in the same order: age, height, profession, the optional city, then
        // income.
        tagStrList.add("年龄 ${bean.age}岁")
        tagStrList.add("身高 ${bean.height}cm")
        tagStrList.add("职业 ${bean.profession}")
        // The city tag is added only when resident_city is non-empty. Each city is followed by a
        // space, so ["A", "B"] gives "A B " with a trailing space.
        if (bean.resident_city.size > 0) {
            var city = ""
            bean.resident_city.forEach {
                city += "$it "
            }
            tagStrList.add("活动城市 $city")
        }
        tagStrList.add("年收入 ${bean.annual_income}")
        binding.infoTagFlow.adapter = PersonInfoTagAdapter(tagStrList, this)

        // Photos go into a 4-column grid. A tap opens the gallery over bean.photo_list, read when
        // the tap happens, one past the tapped position, since the avatar leads that list.
        if (bean.photo_list.size > 0) {
            binding.photoLayout.visibility = View.VISIBLE
            photoAdapter.setupBaseAdapter(binding.rvPhoto, GridLayoutManager(this, 4))
            val items = bean.photo_list
            photoAdapter.setData(items)
            photoAdapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
                override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                    GalleryActivity2.startWithPhotos(this@VistorDetailXActivity, bean.photo_list, position + 1)
                }

            })
        } else {
            binding.photoLayout.visibility = View.GONE
        }

        // When is_follow is 1 the button is selected and the follow text is cleared; any other
        // value shows the follow label.
        appHelper.setSelectedState(binding.personFollow, bean.is_follow == 1)
            .setTextOrDefault(binding.followText, if (bean.is_follow == 1) "" else "关注")
            .setNameOrVisitor(binding.baseTitle, bean.nick_name)
            .ifElse(
                bean.is_risk_warning == 1,
                { showRiskWarning(bean) },
                { hideRiskWarning() })

        setupImpressions(bean)

        // Example: distance "0" shows a fixed text, "-1" shows an empty string, and "3.2" with
        // unit "km" and location "X" shows "3.2km   X", with three spaces before the location.
        binding.distance.let { button ->
            button.text = if (bean.distance == "0") {
                "距离：保密"
            } else if (bean.distance == "-1") {
                ""
            } else "${bean.distance}${bean.unit}   ${bean.location}"
        }
        // Hidden on every bind, whatever the bean contains.
        binding.hiddenTipLayout.visibility = View.GONE
        // Only the section's visibility depends on the list; the adapter still receives the list
        // below, even when it is empty.
        if (bean.interest_label.size == 0) {
            binding.interestLabelLayout.visibility = View.GONE
        } else {
            binding.interestLabelLayout.visibility = View.VISIBLE
        }

        if (bean.dynamics_list.size == 0) {
            binding.dynamicsEmpty.visibility = View.VISIBLE
            binding.dynamicsRv.visibility = View.GONE
        } else if (bean.dynamics_list.size > 4) {
            bean.dynamics_list = bean.dynamics_list.slice(0..4)
            binding.dynamicsEmpty.visibility = View.GONE
            binding.dynamicsRv.visibility = View.VISIBLE
        } else {
            binding.dynamicsEmpty.visibility = View.GONE
            binding.dynamicsRv.visibility = View.VISIBLE
        }
        interestLabelAdapter.setData(bean.interest_label)
        // A fresh adapter with a 3-column grid is created on every bind.
        setupDynamicsList(bean.dynamics_list)

        // This runs last, after the photo grid and its listener are set. The gallery callback
        // reads bean.photo_list at tap time, so it will see this avatar entry at index 0.
        bean.photo_list.add(0, PhotoListBean(bean.avatar))
    }

    private fun setupImpressions(bean: PersonDetailBean) {
        // Continues only when the entry is visible and at least one impression exists. At most six
        // impressions reach the flow: with 8, the flow shows the first 6, while the dialog
        // receives all 8.
        if (!updateImpressionVisibility(bean)) {
            return
        }
        val displayList = bean.impression_list.let { list ->
            if (list.size > 6) list.subList(0, 6) else list
        }
        // A tap on any tag is forwarded to the entry's click listener, so it opens the same
        // dialog.
        binding.impressionFlow.setOnTagClickListener { view, position, parent ->
            binding.impressionEntry.performClick()
        }
        binding.impressionEntry.setOnClickListener {

            DialogHelper.showImpressionDialog(
                this,
                bean.avatar,
                bean.nick_name,
                bean.impression_list
            )
        }
        binding.impressionFlow.adapter = ImpressionTagAdapter(displayList)
    }

    /**
     * Returns true only when bean is non-null, can_impression is not 1 and impression_list is
     * non-empty. When can_impression is 1, the entry is hidden. Otherwise the entry is shown, and
     * the empty-state view is visible exactly when the list is empty. A null bean changes no views
     * and returns false.
     */
    private fun updateImpressionVisibility(bean: PersonDetailBean?): Boolean {
        bean?.let {
            if (it.can_impression == 1) {
                binding.impressionEntry.visibility = View.GONE
                return false
            } else {
                binding.impressionEntry.visibility = View.VISIBLE
                if (it.impression_list.isNotEmpty()) {
                    binding.impressionEmpty.visibility = View.GONE
                    return true
                } else {
                    binding.impressionEmpty.visibility = View.VISIBLE
                    return false
                }
            }


        } ?: run {
            return false
        }
    }

    private fun showFollowHintDialog() {
        // Completing the dialog starts ThresholdActivity through startAndFinish; the two button
        // texts are supplied by setButtonTexts.
        CommonTipDialog.getInstance().configure(
            "温馨提示", " 还差一步即可与TA浪漫约会，是否立即前往", object : CompleteCallback {
                override fun onComplete() {
                    startAndFinish(ThresholdActivity::class.java)
                }
            }
        ).setButtonTexts("再逛一逛", "立即前往")
            .show(this)
    }

    private fun toPhoneLogin() {
        startFragmentActivity(PhoneLoginActivity::class.java)
    }

    override fun onClick(v: View?) {
        // Apart from ivBack, only personFollow has its own behaviour. The other six views call
        // performClick on it, so they all share its branch on fromFlag.
        when (v) {
            binding.ivBack -> {
                finish()
            }

            binding.personFollow -> {
                if (fromFlag) {
                    showFollowHintDialog()
                } else {
                    // The loading dialog opened here is dismissed by onOtherLogin, onFinish and
                    // onOneKeyClick with id 0.
                    showLoadDialog()
                    //拉起登录页
                    OneKeyHelper.openAuthPage(this, this, this)
                }
            }

            binding.followShortcut -> {
                binding.personFollow.performClick()
            }

            binding.followArea -> {
                binding.personFollow.performClick()
            }

            binding.personSendMessage -> {
                binding.personFollow.performClick()
            }

            binding.dynamicsRv -> {
                binding.personFollow.performClick()
            }

            binding.baseRightIcon -> {
                binding.personFollow.performClick()
            }

            binding.baseRightText -> {
                binding.personFollow.performClick()
            }
        }
    }

    override fun onOtherLogin() {
        dismissLoadDialog()
        toPhoneLogin()
    }

    override fun onFinish() {
        dismissLoadDialog()
    }

    /**
     * Calls loginFailure before loginWithToken and passes the callback's token through unchanged;
     * it does not dismiss the loading dialog itself.
     */
    override fun onError(token: String) {
        loginFailure()
        loginWithToken(token)
    }

    override fun onOneKeyClick(id: Int) {
        // Id 0 dismisses the loading dialog and opens phone login. Id 1 calls wxLogin without
        // dismissing it, and any other id does nothing.
        when (id) {
            0 -> {
                dismissLoadDialog()
                toPhoneLogin()
            }

            1 -> {
                wxLogin()
            }
        }
    }

    private fun requestVisitorHomePage() {
        // The result arrives through the getPersonDetail observer registered in initViewModels.
        viewModel.visitorHomePage(visitorId)
    }

    private fun setupDynamicsList(list: List<PhotoListBean>) {
        val adapter = PersonDetailDynamicPhotoAdapter()
        adapter.setupBaseAdapter(binding.dynamicsRv, GridLayoutManager(this, 3))
        adapter.setData(list)
        // Tapping any dynamics item triggers the follow click rather than opening that item.
        adapter.setOnItemClickListener(object : OnItemClickListener<PhotoListBean> {
            override fun onItemClick(v: View, position: Int, data: PhotoListBean) {
                binding.personFollow.performClick()
            }

        })
    }

    /**
     * 显示风险警示信息
     * @param bean 用户详情数据
     */
    private fun showRiskWarning(bean: PersonDetailBean) {
        binding.riskWarningLayout.visibility = View.VISIBLE
        binding.riskWarningTip.text = bean.risk_warning_tip
    }

    /**
     * 隐藏风险警示信息
     */
    private fun hideRiskWarning() {
        binding.riskWarningLayout.visibility = View.GONE
    }

    // Shows the profile info texts as bordered label views
    private class PersonInfoTagAdapter(
        list: List<String>,
        private val activity: VistorDetailXActivity
    ) : TagAdapter<String>(list) {
        /**
         * The nested class can call the outer activity's private createLabelView, and it builds a
         * new label view for every position.
         */
        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            return activity.createLabelView(t)
        }
    }
}
