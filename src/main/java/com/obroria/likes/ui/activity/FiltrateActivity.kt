/*
 * Edits the home feed's filter: age range, income bracket, same-city sort, WeChat flag and
 * location. On start, initIncomeAndAge copies the stored FiltrateBean singleton into the views and
 * local index fields. The pickers, the age slider and the location screen then update those
 * fields, and each change turns the title's right button into "保存". Saving writes the values back
 * into FiltrateBean, caches them, signals homeFilterLiveData and closes the screen. Income, sort,
 * WeChat and location are behind requireVip, but the age controls are not.
 */
package com.obroria.likes.ui.activity

import android.view.View
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.libs.kit.picker.PickerManager
import com.torlaren.libs.widget.AgeFiltrateView
import com.torlaren.maskproject.viewmodels.global.HomeGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityFiltrateBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.FiltrateBean
import app.callback5.DialogHelper
import app.common2.DemandFilterOptions as FiltrateOptions

/** 筛选 — 带 TitleBar 的页面，直接 extends BaseViewXActivity */
class FiltrateActivity : BaseViewXActivity(), View.OnClickListener, PickerManager.PickCallBack {

    private lateinit var binding: ActivityFiltrateBinding

    /**
     * Chooses what confirmOrReset does when the right button is tapped; setDefaultState keeps the
     * flag and the button label in step.
     */
    private var isDefault = true  // true=显示"重置", false=显示"保存"

    /**
     * sort, hasWechat and income are indexes into the FiltrateOptions lists, and saveFilters
     * stores them unchanged.
     */
    private var sort: Int = 0
    private var pickerManager: PickerManager? = null

    private var hasWechat: Int = 0
    private var income: Int = 0

    override fun initVB() {
        binding = ActivityFiltrateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Location results come back through this global LiveData, so a pick also switches the
        // page to save mode.
        HomeGlobalViewModel.homeFilterLocationLiveData.observe(this) { location ->
            binding.tvLocation.text = location
            setDefaultState(false)
        }
    }

    override fun initData() {
        setSwipeBackEnable(false)
        initTitle("筛选")

        // 右侧"重置"按钮
        initRightTvBack {
            setTextColor(resources.getColor(R.color.skin_colorAccent))
            text = "重置"
            setOnClickListener { confirmOrReset() }
        }

        if (AccountBean.getInstance().is_mjh == 1) {
            binding.llWx.visibility = View.GONE
        } else {
            binding.llWx.visibility = View.VISIBLE
        }

        // Passing this as the callback routes every picker result to pickSuccess.
        pickerManager = PickerManager()
            .initConfig(this, this)
            .initPropertyAllConfig()
            .initAllSexConfig()
            .initAgeConfig()
            .initCityAllConfig()

        initIncomeAndAge()
        initLinester()
    }

    private fun confirmOrReset() {
        if (isDefault) {
            resetFilters()
        } else {
            saveFilters()
        }
    }

    private fun resetFilters() {
        binding.filtrateProperty.text = "全部"
        binding.filtrateAge.text = "全部"
        binding.filtrateCity.text = "默认"
        binding.tvWx.text = "全部"
        income = 0
        sort = 0
        hasWechat = 0
        // 18 and 50 are the slider bounds treated as "全部" here, in onAgeChange and in
        // initIncomeAndAge.
        binding.tvAge.setRangeDelayed(18, 50)
        binding.tvMinAge.text = "18"
        binding.tvMaxAge.text = "50"
        // Setting save mode lets the user tap once more to store the reset values.
        setDefaultState(false)
        binding.tvLocation.text = "全部"
    }

    private fun saveFilters() {
        val filtrateBean = FiltrateBean.getInstance()
        // Age is stored as display text, either "全部" or "min-max", and initIncomeAndAge parses it
        // back. City stores the location label text.
        filtrateBean.age = binding.filtrateAge.text.toString()
        filtrateBean.income = income.toString()
        filtrateBean.sort = sort
        filtrateBean.has_wechat = hasWechat
        filtrateBean.city = binding.tvLocation.text.toString()
        FiltrateBean.writeToCache(filtrateBean)

        // The empty string carries no data; it only signals that FiltrateBean has changed.
        HomeGlobalViewModel.homeFilterLiveData.postValue("")
        finish()
    }

    override fun initLinester() {
        // Only filtrateAgeRl takes its action from onClick, which opens the age picker.
        binding.filtrateAgeRl.setOnClickListener(this)
        binding.llIncome.setOnClickListener(this)
        binding.llCity.setOnClickListener(this)
        binding.llWx.setOnClickListener(this)

        binding.llLocation.setOnClickListener {
            requireVip {
                FilterLocationActivity.start(this, binding.tvLocation?.text?.toString() ?: "全部")
            }
        }

        binding.llIncome.setOnClickListener {
            requireVip { showIncomePicker() }
        }

        binding.llCity.setOnClickListener {
            requireVip { showCityPicker() }
        }
        binding.llWx.setOnClickListener {
            requireVip { showWechatPicker() }
        }

        binding.tvAge.setCallBack(object : AgeFiltrateView.OnAgeChangeListener {
            override fun onAgeChange(minAge: Int, maxAge: Int) {
                binding.tvMinAge.text = "$minAge"
                binding.tvMaxAge.text = "$maxAge"
                // For example, a slider range of 18..50 shows "全部", while 20..30 shows "20-30",
                // the form that saveFilters stores.
                if (minAge == 18 && maxAge == 50) {
                    binding.filtrateAge.text = "全部"
                } else {
                    binding.filtrateAge.text = "$minAge-$maxAge"
                }
                setDefaultState(false)
            }
        })
    }

    private fun setDefaultState(isDefault: Boolean) {
        this.isDefault = isDefault
        binding.baseToolbar2.toolbarRightTv.text = if (isDefault) "重置" else "保存"
    }

    // 非会员且非 mjh 用户只弹出提示，不执行筛选操作
    private fun requireVip(onSuccess: () -> Unit = {}) {
        // Users who are neither VIP nor mjh see a tip dialog, and onSuccess is never run for them.
        if (AccountBean.getInstance().is_vip != 1 && AccountBean.getInstance().is_mjh != 1) {
            DialogHelper.showVipTip(this, "加入会员后即可解锁高级筛选，立即加入寻找对的人")
            return
        }
        onSuccess()
    }

    private fun showCityPicker() {
        // showSortPicker is passed as the callback, so the sort picker opens only when
        // PermissionHelper invokes it.
        PermissionHelper.requestSameCityPermission(this, { showSortPicker() }, showDialog = false)
    }

    private fun showSortPicker() {
        // The state constant tags the result in pickSuccess. The initial selection comes from the
        // stored sort, not the local field.
        pickerManager?.showPickView(FiltrateOptions.stateReviewing, FiltrateOptions.sortOptions, "同城排序", FiltrateBean.getInstance().sort)
    }

    private fun showWechatPicker() {
        pickerManager?.showPickView(FiltrateOptions.stateClosed, FiltrateOptions.statusOptions2, "微信号", FiltrateBean.getInstance().has_wechat)
    }

    private fun showIncomePicker() {
        pickerManager?.showPickView(FiltrateOptions.stateAccepted, FiltrateOptions.fanRangesWithAll, "年收入", income)
    }

    override fun onClick(v: View?) {
        if (v === binding.filtrateAgeRl) {
            pickerManager?.showAgePickView()
        }
    }

    private fun initIncomeAndAge() {
        // Income is stored as a string and parsed to an index here, so non-numeric text throws
        // NumberFormatException.
        binding.filtrateProperty.text = FiltrateOptions.fanRangesWithAll[FiltrateBean.getInstance().income.toInt()].toString()
        binding.filtrateAge.text = FiltrateBean.getInstance().age

        if (FiltrateBean.getInstance().age == "全部") {
            binding.tvAge.setRangeDelayed(18, 50)
        } else {
            // For example, "20-30" splits into 20 and 30. Any other shape leaves the slider and
            // the min/max labels unchanged.
            val ageArray = FiltrateBean.getInstance().age.split("-")
            if (ageArray.size == 2) {
                binding.tvAge.setRangeDelayed(ageArray[0].toInt(), ageArray[1].toInt())
                binding.tvMinAge.text = ageArray[0].toInt().toString()
                binding.tvMaxAge.text = ageArray[1].toInt().toString()
            }
        }

        binding.filtrateCity.text = FiltrateOptions.sortOptions[FiltrateBean.getInstance().sort].toString()
        this.sort = FiltrateBean.getInstance().sort
        // Recomputes income by matching the displayed label against the list; if labels repeat,
        // the last match wins.
        for (i in FiltrateOptions.fanRangesWithAll.indices) {
            if (FiltrateOptions.fanRangesWithAll[i] == binding.filtrateProperty.text) {
                income = i
            }
        }
        hasWechat = FiltrateBean.getInstance().has_wechat
        binding.tvWx.text = FiltrateOptions.statusOptions2[hasWechat].toString()
        binding.tvLocation.text = FiltrateBean.getInstance().city
    }

    /**
     * For the list pickers, the result is an index string parsed with toInt. The age result is
     * used as text. Any pick enables saving.
     */
    override fun pickSuccess(state: Int, result: String) {
        setDefaultState(false)

        if (state == PickerManager.AGE) {
            binding.filtrateAge.text = result
        } else if (state == FiltrateOptions.stateClosed) {
            hasWechat = result.toInt()
            binding.tvWx.text = FiltrateOptions.statusOptions2[hasWechat].toString()
        } else if (state == FiltrateOptions.stateAccepted) {
            binding.filtrateProperty.text = FiltrateOptions.fanRangesWithAll[result.toInt()].toString()
            income = result.toInt()
        } else if (state == FiltrateOptions.stateReviewing) {
            binding.filtrateCity.text = FiltrateOptions.sortOptions[result.toInt()].toString()
            sort = result.toInt()
        }
    }
}
