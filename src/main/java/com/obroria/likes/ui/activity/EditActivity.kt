/*
 * Shows the user's profile for editing and sends each change to the server one field at a time.
 * `initData` asks `userViewModel` for the profile, and the `getEditInfo` observer fills every
 * view, stores the result in `editInfo` and rebuilds `pickerManager`. Clicks on rows open pickers
 * or other screens. `pickSuccess` writes the chosen value into its view and calls
 * `updateUserInfo`, whose success triggers a fresh `getEditInfo` load. A new avatar goes from
 * `onImageReady` to `bucketViewModel.submitCover`, then to `coverLive`, then to `updateAvatar`,
 * and `avatarLiveData` finally reloads the profile.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import app.common.DateUtils
import app.common2.DemandFilterOptions
import app.glide.ImageLoader
import app.imstatus.LogcatSaver
import app.launch.startFragmentActivity
import app.location2.LocationRouter
import app.permission.ToastUtil
import app.common.DensityUtil
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.libs.kit.picker.PickerManager
import com.torlaren.libs.widget.LableView
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityEditBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.EditInfoBean
import com.obroria.likes.model.InterestLabelBean
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.global.UserGlobalVideModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import ui.click.setOnClickAction
import java.io.File

/**
 * Acts as the `PickCallBack` for its own `PickerManager`, so every picker selection comes back
 * through `pickSuccess`.
 */
class EditActivity : PhotoVideoActivity(), PickerManager.PickCallBack {

    private lateinit var binding: ActivityEditBinding
    /**
     * Stays null until the first profile arrives, so the `?.` calls in the picker row listeners do
     * nothing before then.
     */
    private var pickerManager: PickerManager? = null
    /**
     * Written only in `onImageReady` and not read anywhere in this class.
     */
    private var avatarPath: String = ""
    private val userViewModel: UserRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    /**
     * A value of -1 means no selection yet; it is passed to `showPickView` as the preselected
     * entry and is set only from `pickSuccess`, never from the loaded profile.
     */
    private var professionIndex = -1
    private var incomeIndex = -1
    /**
     * Replaced on each `getEditInfo` emission; until then the default bean is what the birthday
     * row and `refreshPhotoPreview` read.
     */
    private var editInfo: EditInfoBean = EditInfoBean()
    /**
     * Holds the raw height value from the picker, without the "cm" suffix shown in the view.
     */
    private var heightText: String = ""

    override fun prepareData(bundle: Bundle?) {

    }

    /**
     * The request's result arrives through the `getEditInfo` observer set up in `initViewModels`.
     */
    override fun initData() {
        initTitle("编辑个人资料")
        userViewModel.getEditInfo()
    }

    override fun initLinester() {
        binding.include.llAvatar.setOnClickListener { showCameraOrAlbumDialog(PhotoVideoActivity.TYPE_AVATAR) }
        binding.include.llIdentify.setOnClickListener {
            IdentificationActivity.start(this, "login")
        }
        binding.llSignature.setOnClickListener {
            SigntureActivity.startForResult(
                this,
                SigntureActivity.TYPE_SIGNATURE,
                binding.tvSignature.text.toString()
            )
        }
        binding.llName.setOnClickListener {
            EditContentActivity.startForResult(
                this,
                EditContentActivity.TYPE_NAME,
                binding.tvName.text.toString()
            )
        }
        binding.llGender.setOnClickListener {
            ToastUtil.showShortToast("性别不可修改")
        }
        binding.llBirthday.setOnClickListener {
            // `birthday` is held in seconds and scaled to milliseconds for the picker, e.g.
            // 946684800 becomes 946684800000.
            pickerManager?.showTimePickView(editInfo.birthday * 1000)
        }
        binding.llHeight.setOnClickListener {
            pickerManager?.showHeightPickView()
        }
        binding.llProfession.setOnClickListener {
            // The `DemandFilterOptions` state value passed here is the type that `pickSuccess`
            // later matches to tell profession from income.
            pickerManager?.showPickView(
                DemandFilterOptions.stateOpen,
                DemandFilterOptions.paymentOptions,
                "职业",
                professionIndex
            )
        }
        binding.llIncome.setOnClickListener {
            pickerManager?.showPickView(
                DemandFilterOptions.stateAccepted,
                DemandFilterOptions.fanRanges,
                "年收入",
                incomeIndex
            )
        }
        binding.llActiveCity.setOnClickListener {
            startFragmentActivity(ActiveCityActivity::class.java)
        }
        // Runs only after location permission is granted. A successful fix sends longitude,
        // latitude, city and address as strings, and a failure is reported to the view model
        // before the optional log capture starts.
        binding.btnRefresh.setOnClickAction {
            PermissionHelper.requestLocation(this, {
                LocationRouter.getLocation({
                    userViewModel.refreshLocation(
                        it.longitude.toString(),
                        it.latitude.toString(),
                        it.city.toString(),
                        it.address.toString()
                    )
                }, {
                    userViewModel.refreshFail(it)
                    ToastUtil.showShortToast("定位失败")
                    scheduleErrorLogUpload()
                })
            })
        }
        binding.llPhotos.setOnClickListener { openEditPhoto() }
        binding.tvChangeInterestLabel.setOnClickListener { onInterestLabelClick() }

    }

    private fun  openEditPhoto() {
        startFragmentActivity(EditPhotoActivity::class.java)
    }

    override fun initVB() {
        binding = ActivityEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        // Any change to the shared user data reloads the whole profile, so the screen follows
        // edits made on other screens.
        UserGlobalVideModel.INSTANCE.getUserLiveData().observe(this) {
            userViewModel.getEditInfo()
        }
        with(userViewModel) {
            getEditInfo.observe(
                this@EditActivity
            ) {
                // Stored before the views are filled, so later clicks and `refreshPhotoPreview`
                // read this load's data.
                editInfo = it
                //更新界面
                binding.tvSubtitle.setText(
                    "资料完善度 ${it.data_integrity}%"
                )
                ImageLoader.loadRounded(it.avatar, binding.include.imgAvatar, 8)
                // Identity badges are set only when `sex` is 2, and exactly one of the three is
                // made visible according to `is_video_authentication`.
                if (it.sex == 2) {
                    binding.include.imgIdentityYes.visibility = View.GONE
                    binding.include.imgIdentityFail.visibility = View.GONE
                    binding.include.imgIdentityNo.visibility = View.GONE
                    when (it.is_video_authentication) {
                        1 -> binding.include.imgIdentityYes.visibility = View.VISIBLE
                        2 -> binding.include.imgIdentityFail.visibility = View.VISIBLE
                        else -> binding.include.imgIdentityNo.visibility = View.VISIBLE
                    }
                }
                binding.tvId.setText("ID：${it.user_id}")
                // Visible only when the avatar URL contains "default" and `avatar_check_status` is
                // 1.
                binding.include.imgVip.visibility =
                    if (it.avatar.contains("default") && it.avatar_check_status == 1) View.VISIBLE else View.GONE
                binding.tvSignature.setText(it.signature)
                binding.tvName.setText(it.nick_name)
                binding.tvSex.setText(if (it.sex == 1) "男" else "女")
                binding.tvBirthday.setText(valueOrPlaceholder(DateUtils.format(it.birthday * 1000, "yyyy-MM-dd")))
                binding.tvHeight.setText(valueOrPlaceholder(it.height.toString(), "cm"))
                binding.tvProfession.setText(valueOrPlaceholder(it.profession))
                binding.tvIncome.setText(valueOrPlaceholder(it.annual_income))
                // Each city entry is followed by a space, so ["A","B"] becomes "A B ". An empty
                // list folds to "" and shows the placeholder.
                binding.tvActiveCity.setText(valueOrPlaceholder(it.resident_city.fold("") { city, area ->
                    "$city$area "
                }))
                // The selected state is on only when a position string exists, so the view's
                // styling can tell a known location from the "未开启定位" text.
                binding.tvAddress.isSelected = it.position_location.isNotEmpty()
                binding.tvAddress.setText(if (it.position_location.isNotEmpty()) it.position_location.toString() else "未开启定位")
                // Rebuilt on every load with this activity as both the host and the callback.
                pickerManager =
                    PickerManager().initConfig(this@EditActivity, this@EditActivity)
                        .initSexConfig()
                        .initCityConfig()
                        .initPropertyConfig()
                        .initHeightAndWeightConfig()
                refreshPhotoPreview()
                showInterestLabels(it.interest_label)
            }

            // Shows only the new city; the full `position_location` text returns with the next
            // profile load.
            refreshLocation.observe(this@EditActivity) {
                ToastUtil.showShortToast("定位成功")
                binding.tvAddress.text = it.city
            }
            // Every successful save reloads the profile so that derived values such as
            // `data_integrity` are refreshed.
            updateUserInfo.observe(
                this@EditActivity
            ) {
                ToastUtil.showShortToast("保存成功")
                userViewModel.getEditInfo()
            }
            avatarLiveData.observe(this@EditActivity) {
                userViewModel.getEditInfo()
            }
            handlerAll(this@EditActivity)
        }
        with(bucketViewModel) {
            // Once the picked image is uploaded, its URL becomes the new avatar, and
            // `avatarLiveData` then triggers the reload.
            coverLive.observe(this@EditActivity) {
                userViewModel.updateAvatar(it.url)
            }
            handlerAll(this@EditActivity)
        }
    }

    /**
     * The meaning of `result` depends on `type`: formatted date text for `TIME`, the height value
     * for `HW`, and otherwise the list index as a string (e.g. "2" selects
     * `getIndustryOptions()[2]`). A non-numeric index makes `toInt` throw.
     */
    override fun pickSuccess(type: Int, result: String) {
        val id: Int? = -1
        when (type) {
            PickerManager.TIME -> {
                binding.tvBirthday.text = result
                userViewModel.updateUserInfo(
                    birthday = binding.tvBirthday.text.toString(),
                    imId = id
                )
            }
            PickerManager.HW -> {
                heightText = result
                // A result of "170" is shown as "170cm", while `heightText` keeps "170".
                binding.tvHeight.text = "${result}cm"
                userViewModel.updateUserInfo(
                    imId = id,
                    residentAddress = heightText
                )
            }
            // These branches compare against values from `DemandFilterOptions`, so those values
            // must differ from `TIME` and `HW`, or an earlier branch would take the selection.
            DemandFilterOptions.stateOpen -> {
                binding.tvProfession.text =
                    DemandFilterOptions.paymentOptions[result.toInt()].toString()
                professionIndex = result.toInt()
                userViewModel.updateUserInfo(
                    imId = id,
                    profession = binding.tvProfession.text.toString()
                )
            }
            DemandFilterOptions.stateAccepted -> {
                binding.tvIncome.text =
                    DemandFilterOptions.fanRanges[result.toInt()].toString()
                incomeIndex = result.toInt()
                userViewModel.updateUserInfo(
                    imId = id,
                    annual_income = binding.tvIncome.text.toString()
                )


            }
        }
    }


    /**
     * Expects at least three label groups; a shorter list throws `IndexOutOfBoundsException`.
     */
    private fun showInterestLabels(interestLabel: List<InterestLabelBean>) {
        setupTagLayout(binding.tab1, interestLabel[0].child)
        setupTagLayout(binding.tab2, interestLabel[1].child)
        setupTagLayout(binding.tab3, interestLabel[2].child)
    }

    private fun setupTagLayout(
        layout: TagFlowLayout,
        labels: MutableList<String>
    ) {
        // Inserts the add entry at position 0 of the list it was given unless it is already
        // there, so the first tag of each group is always "去添加", once.
        if (labels.firstOrNull() != "去添加") labels.add(0,"去添加")
        layout.adapter = object : TagAdapter<String>(labels) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                return createTagView(t)
            }
        }
        // Every tag click, the add entry included, is forwarded to the change-label link, which
        // opens `InterestLabelActivity`.
        layout.setOnTagClickListener { _, _, _ ->
            binding.tvChangeInterestLabel.performClick()
        }
    }

    /**
     * Builds one bordered, rounded tag view, with padding and radius converted from dp to pixels.
     */
    private fun createTagView(text: String): View {
        val view = LableView(this)
        view.setText(text)
        view.setTextColor(Color.parseColor("#959595"))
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

    private fun onInterestLabelClick() {
        startFragmentActivity(InterestLabelActivity::class.java)
    }

    /**
     * Matches on `resultCode` first and then checks the request code. It only updates the visible
     * text and does not call `updateUserInfo`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            EditContentActivity.RESULT_CODE -> {
                if (requestCode == EditContentActivity.REQUEST_CODE) {
                    var content = data?.getStringExtra(EditContentActivity.EXTRA_CONTENT)
                    var title = data?.getStringExtra(EditContentActivity.EXTRA_TYPE)
                    if (title == EditContentActivity.TYPE_SIGNATURE) {
                        binding.tvSignature.text = content
                    } else if (title == EditContentActivity.TYPE_NAME) {
                        binding.tvName.text = content
                    }
                }
            }
            // Redraws the preview from the `editInfo` already loaded; it does not fetch the
            // profile again.
            EditPhotoActivity.RESULT_CODE -> if (requestCode == EditPhotoActivity.REQUEST_CODE) {
                refreshPhotoPreview()
            }
        }
    }

    /**
     * All three slots are reset to the add image and the counter is hidden first, so a shorter
     * list does not leave earlier images behind. For example, five photos fill all three slots and
     * show "+2".
     */
    private fun refreshPhotoPreview() {
        val photoList = editInfo.photo_list
        binding.imgPhoto1.setImageResource(R.drawable.edit_add_photo)
        binding.imgPhoto2.setImageResource(R.drawable.edit_add_photo)
        binding.imgPhoto3.setImageResource(R.drawable.edit_add_photo)
        binding.tvPhotoCount.visibility = View.GONE

        when (photoList.size) {
            3 -> {
                ImageLoader.loadRounded(photoList[0].url, binding.imgPhoto1, 4)
                ImageLoader.loadRounded(photoList[1].url, binding.imgPhoto2, 4)
                ImageLoader.loadRounded(photoList[2].url, binding.imgPhoto3, 4)
            }
            2 -> {
                ImageLoader.loadRounded(photoList[0].url, binding.imgPhoto1, 4)
                ImageLoader.loadRounded(photoList[1].url, binding.imgPhoto2, 4)
            }
            1 -> {
                ImageLoader.loadRounded(photoList[0].url, binding.imgPhoto1, 4)
            }
            0 -> {}
            else -> {
                binding.tvPhotoCount.visibility = View.VISIBLE
                binding.tvPhotoCount.text = "+${photoList.size - 3}"
                ImageLoader.loadRounded(photoList[0].url, binding.imgPhoto1, 4)
                ImageLoader.loadRounded(photoList[1].url, binding.imgPhoto2, 4)
                ImageLoader.loadRounded(photoList[2].url, binding.imgPhoto3, 4)
            }
        }
    }

    /**
     * The captured image file is uploaded right away, and its URL comes back through `coverLive`.
     */
    override fun onImageReady(mCurrentFile: File) {
        avatarPath = mCurrentFile.absolutePath
        bucketViewModel.submitCover(mCurrentFile.absolutePath)
    }

    /**
     * The unit is appended only to a non-empty value, so "" shows "请选择" while "0" with "cm" shows
     * "0cm".
     */
    private fun valueOrPlaceholder(value: String, unit: String = ""): String {
        return if (value.isEmpty()) "请选择" else value + unit
    }

    /**
     * Capture runs only when the config flag `upload_error_log` is 1. Logcat saving starts at
     * once, and the completion listener is attached 4000 ms later.
     */
    private fun scheduleErrorLogUpload() {
        if (BaseConfig.getInstance().upload_error_log == 1) {
            val logcatSaver = LogcatSaver(this)
            logcatSaver.startLogcat()
            Handler().postDelayed({ setupErrorLogCallback(logcatSaver) }, 4000)
        }
    }

    /**
     * When the saver reports it is complete, the saved log file's path is handed to the upload
     * step.
     */
    private fun setupErrorLogCallback(logcatSaver: LogcatSaver) {
        logcatSaver.uploadLog { errorLogPath ->
            uploadErrorLog(errorLogPath)
        }
    }

    /**
     * Sends the saved log through the same bucket view model that uploads the avatar.
     */
    private fun uploadErrorLog(errorLogPath: String) {
        bucketViewModel.submitFile(errorLogPath)
    }

}
