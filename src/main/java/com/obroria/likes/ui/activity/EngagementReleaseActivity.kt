/*
 * Collects the fields of a dating post in one screen, then uploads its images and publishes it.
 * The post holds a city, an invite target, a date range, a WeChat ID, free text and up to three
 * images. Pickers and dialogs report back through pickSuccess, onDatesPicked and the ValueListener
 * in onClick. Each one writes the label text and sets a -1/0 selection index. publishIfReady
 * checks those indexes and shows the load dialog before passing image paths to bucketViewModel.
 * Its fileListLive result feeds submitDating, and a datingPublish emission ends the screen through
 * onPublishSuccess.
 */
package com.obroria.likes.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.blur.LoadDialog
import app.blur.ValueListener
import app.common2.DemandFilterOptions as FiltrateOptions
import app.common2.PermissionGroups
import app.input.keyboard.SafeViewUtil
import app.location2.LocationRouter
import app.permission.PermissionHelper
import app.permission.ToastUtil
import com.common.lib.kit.photoselect.FullyGridLayoutManager
import com.common.lib.kit.photoselect.adapter.GridImageAdapter
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.torlaren.libs.kit.photoselect.PhotoPickerLauncher
import com.torlaren.libs.kit.picker.PickerManager
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityEngagementReleaseBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.DatingPublishStatusBean
import com.obroria.likes.ui.dialog.CalendarDialog
import com.obroria.likes.ui.dialog.CommonDialog
import com.obroria.likes.ui.dialog.DatingLocationDialog
import com.obroria.likes.ui.dialog.LockTipDialog
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.viewmodel.request.DatingRequestViewModel

class EngagementReleaseActivity : BaseViewActivity(), PickerManager.PickCallBack, View.OnClickListener,
    CalendarDialog.OnDatesPickedListener {

    /**
     * Chooses the background in applyBackground and is also sent as a field of the publish
     * request.
     */
    var type:String?=null

    val bucketViewModel: BucketViewModel by viewModels()

    lateinit var photoPickerLauncher: PhotoPickerLauncher
    private var mediaList: MutableList<LocalMedia> = mutableListOf()
    /**
     * Limits both the grid's add slots and the number of images the picker may return.
     */
    private var maxCount: Int = 3
    private var gridAdapter: GridImageAdapter? = null
    // ViewModels
    private val datingRequestViewModel: DatingRequestViewModel by viewModels()
    /**
     * Gates publishing: can_publish == 1 lets the click validate and upload; any other value shows
     * LockTipDialog instead.
     */
    var publishStatus:DatingPublishStatusBean?=null

    private var loadDialog:LoadDialog?=null

    // 城市偏好
    private var cityIndex:Int = -1
    // 邀约对象
    private var targetIndex:Int=-1
    // 约会日期
    private var dateIndex : Int = -1

    /**
     * Reports its selections to this activity's pickSuccess, because initConfig receives this
     * activity as its callback.
     */
    private var pickerManager: PickerManager?=null

    companion object{
        /**
         * A null activity returns without starting anything. The "type" and "data" extra keys must
         * match the ones read in prepareData.
         */
        fun start(activity: Activity?,type:String,status:DatingPublishStatusBean) {
            if (activity == null) return
            val intent = Intent(activity, EngagementReleaseActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("data",status)
            activity.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityEngagementReleaseBinding

    /**
     * Touches binding, so initVB must already have run; reading the lateinit binding before it is
     * set throws.
     */
    override fun prepareData(bundle: Bundle?) {
        val window = this.window
        SafeViewUtil.setupEdgeToEdge(window, false, false)
        SafeViewUtil.applyInsetsToView(binding.btnBack)

        type = intent.getStringExtra("type")

        // Stays null when the extra is missing, and then the publish button does nothing.
        publishStatus = intent.getParcelableExtra("data")
        pickerManager = PickerManager.instance.initConfig(this, this).initCityConfig()
        initViewModel()
    }

    // 判断是否为网络地址
    private fun isNetworkUrl(item: LocalMedia): Boolean {
        return item.path.startsWith("http://") || item.path.startsWith("https://")
    }

    override fun initVB() {
        binding = ActivityEngagementReleaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onResult swaps in a new list for mediaList, so later removals and uploads act on the
        // latest selection.
        photoPickerLauncher = PhotoPickerLauncher(
            this,
            this,
            this,
            // 回调提供：返回所选媒体列表
            onResult = { selectMediaList ->
                // 把结果转为可变列表并交给 adapter 刷新
                mediaList = selectMediaList.toMutableList()
                gridAdapter?.setList(mediaList)
                gridAdapter?.notifyDataSetChanged()
            }
        )
    }

    override fun initData() {
        applyBackground()
        initCityAndWechat()
        loadDialog = LoadDialog.newInstance()

        // Every emission calls publishIfReady, so the target and date checks still run before any
        // upload.
        CommonGlobalViewModel.lockTiplPubishDating().observe(this) {
            publishIfReady()
        }
    }

    private fun applyBackground() {
        // A null type, or a value outside "1" to "5", keeps the layout's default background.
        type?.let {
            when(it){
                "1"->{
                    binding.ivBackground.setImageResource(R.drawable.img_dataing_bg_1)
                }
                "2"->{
                    binding.ivBackground.setImageResource(R.drawable.img_dataing_bg_2)
                }
                "3"->{
                    binding.ivBackground.setImageResource(R.drawable.img_dataing_bg_3)
                }
                "4"->{
                    binding.ivBackground.setImageResource(R.drawable.img_dataing_bg_4)
                }
                "5"->{
                    binding.ivBackground.setImageResource(R.drawable.img_dataing_bg_5)
                }
            }
        }
    }

    override fun initLinester() {
        super.initLinester()

        binding.layoutCity.setOnClickListener(this)
        binding.layoutDate.setOnClickListener(this)
        binding.layoutTarget.setOnClickListener(this)
        binding.btnPublish.setOnClickListener(this)

        // Shows remaining characters out of 100; for example, 30 typed characters display
        // "70/100".
        binding.etContent.setChangedListener{s,position ->
            binding.tvCount.text = "${100 - s.length}/100"
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvRule.setOnClickListener {
            WebActivity.launch(this,"https://www.app.example/pm/postrule.html","审核规则和标准")
        }
    }


    fun initViewModel(){
        // A city chosen in DatingLocationDialog comes back here, not through pickSuccess.
        DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.observe(this) { cityName ->
            binding.tvCity.text = cityName
            cityIndex = 0
        }

        // Receives the uploaded file list and chains straight into the publish request.
        bucketViewModel.fileListLive.observe(this){
            submitDating(it)
        }
        // Any emission shows the upload-failed toast and closes the load dialog opened in
        // uploadMedia.
        bucketViewModel.progressLive.observe(this){
            ToastUtil.showShortToast("上传图片失败")
            loadDialog?.dismissIfShowing()
        }
    }

    override fun initViewModels() {
        super.initViewModels()
        // Success leads to onPublishSuccess, which closes the screen; handlerAll receives the same
        // view model.
        datingRequestViewModel.getDatingPublish().observe(this) {
            onPublishSuccess()
        }
        handlerAll(datingRequestViewModel,this)
    }

    private fun initCityAndWechat() {
        // Reads the location only when the permission is already granted; without it the city
        // shows the "please select" text.
        val hasPermission = PermissionHelper.checkAllPermissions(
            this,
            PermissionGroups.locationPermissions(),
        )
        if (hasPermission){
            LocationRouter.getLocation({ cachedLocation ->
                binding.tvCity.text = cachedLocation.city
            },
                {
                    binding.tvCity.text = "请选择"
                }
            )
        }else{
            binding.tvCity.text = "请选择"
        }
        // Prefills the WeChat field only when the account has a non-empty value.
        if (!AccountBean.getInstance().wechat.isNullOrEmpty()){
            binding.etWechat.setText(AccountBean.getInstance().wechat)
        }
        setupMediaGrid()
    }

    private fun setupMediaGrid() {
        // The adapter and the activity start out sharing the same mediaList instance.
        gridAdapter = GridImageAdapter(this, mediaList)

        // 初始化展示已有数据
        gridAdapter?.setList(mediaList)
        gridAdapter?.setSelectMax(maxCount)

        // 移除回调，移除后更新本地 list
        gridAdapter?.setOnItemRemoveListener { index ->
            if (index in 0 until mediaList.size) {
                mediaList.removeAt(index)
            }
        }

        // Lays out three thumbnails per row, which matches a maxCount of 3 for a single row.
        val gridLayoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = gridAdapter

        // 图片点击 / 添加按钮回调
        gridAdapter?.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onAddPicture() {
                // 点击添加按钮：启动 PhotoPickerLauncher 的相册/多选
                openImagePicker()
            }

            override fun onItemClick(v: View?, position: Int) {
                // 点击已有图片：预览
                previewMedia(position)
            }
        })
    }

    /**
     * City results return early. Target results come back as an index string; for example, "2"
     * shows dating_target[2] and stores 2 in targetIndex. A non-numeric result would throw in
     * toInt.
     */
    override fun pickSuccess(index: Int, result: String) {
        if (index == PickerManager.CITY) {
            binding.tvCity.text = result
            cityIndex = 0
            return
        }
        if (index == FiltrateOptions.stateOpen){
            binding.tvTarget.text = BaseConfig.getInstance().dating_target.get(result.toInt()).toString()
            targetIndex = result.toInt()
        }

    }

 // 开始日期
    private var startDate:String ? = null
// 结束日期
    private var endDate: String ? = null
    /**
     * Dates are stored only when both strings are non-empty, and only then does dateIndex become
     * 0; otherwise it is reset to -1.
     */
    override fun onDatesPicked(startTime: String, endTime: String) {
        binding.tvDate.text = if (startTime.length == 0||endTime.length==0){
            "请选择"
        }else{
            startDate = startTime
            endDate = endTime
            "$startTime~$endTime"
        }
        dateIndex = if (startTime.length == 0||endTime.length==0) -1 else 0
    }

    /**
     * Matches the clicked view by identity against the four registered layouts and buttons.
     */
    override fun onClick(v: View?) {
        if (v == binding.layoutCity){
            DatingLocationDialog.showDialog(
                this.getSupportFragmentManager(),
                binding.tvCity.text.toString()
            )
            return
        }
        if (v == binding.layoutDate){
            // Indexes 0 and 1 are preset options whose label is used as both start and end date.
            // Any other index opens CalendarDialog, which replies through onDatesPicked.
            CommonDialog.show(this, FiltrateOptions.timeOptions,object : ValueListener {
                override fun onValueChanged(index: Int) {
                    if (index in 0..1){
                        binding.tvDate.text = FiltrateOptions.timeOptions[index].toString()
                        startDate = FiltrateOptions.timeOptions[index].toString()
                        endDate = FiltrateOptions.timeOptions[index].toString()
                        dateIndex = 0
                    }else{
                        val dialog = CalendarDialog()
                        dialog.setListener(this@EngagementReleaseActivity)
                            .show(supportFragmentManager, "CalendarDialog")
                    }
                }

            })

            return
        }
        if(v == binding.layoutTarget){
            // targetIndex preselects the previous choice; -1 is passed when nothing has been
            // chosen yet.
            pickerManager?.showPickView(
                FiltrateOptions.stateOpen,
                BaseConfig.getInstance().dating_target as ArrayList<Any>,
                "邀约对象",
                targetIndex
            )
            return
        }


        if (v==binding.btnPublish){
            // With a null publishStatus the click is ignored.
            publishStatus?.let {
                if (it.can_publish == 1){
                    publishIfReady()
                }else{
                    LockTipDialog.show(supportFragmentManager,it.data)
                }

            }
            return
        }


    }



    /**
     * Target is checked before date, so only the first missing field is reported. The city is not
     * checked here.
     */
    fun publishIfReady(){

        if (targetIndex==-1){
            ToastUtil.showShortToast("请选择邀请对象")
            return
        }
        if (dateIndex==-1){
            ToastUtil.showShortToast("请选择约会日期")
            return
        }
        uploadMedia()

    }

    @SuppressLint("CheckResult")
    private fun uploadMedia(){
        // The dialog stays open until the upload reports through progressLive or the screen
        // finishes after publishing.
        loadDialog?.showDialog(this)
        // Sends local paths as they are; an empty list is still submitted.
        val paths = mediaList.map { it.path }.toMutableList()
        bucketViewModel.submitPhotos(paths)
    }


    private fun openImagePicker() {
        photoPickerLauncher.pickImages(maxCount, mediaList)
    }

    // 预览
    private fun previewMedia(position: Int) {
        // Guards against an empty list or a stale position from the adapter.
        if (mediaList.isEmpty() || position !in mediaList.indices) return
        val media = mediaList[position]
        val mime = media.mimeType

        // Types 2 and 3 are skipped, so only other media types open the gallery.
        val mediaType = PictureMimeType.getMimeType(mime)

        if (mediaType == 2 || mediaType == 3) {
            // video/audio 不支持预览
            return
        }
        // Collects every item's path, including skipped types, so position still lines up with the
        // gallery list.
        val list = ArrayList<String>()
        mediaList.forEach {
            list.add(it.path)
        }

        GalleryActivity2.start(this,list,position)

    }


    private fun submitDating(paths: List<String>) {
        // Reads the city, target, WeChat and content text from the views at submit time, not when
        // they were picked.
        datingRequestViewModel.datingPublish(
            binding.tvCity.text.toString(),
            binding.tvTarget.text.toString(),
            endDate,
            startDate,
            null,
            type,
            null,
            binding.etWechat.text.toString(),
            binding.etContent.text.toString(),
            paths
        )
    }

    private fun onPublishSuccess() {
        // Posts an empty string, so observers react to the emission itself and not its value.
        DatingGlobalViewModel.INSTANCE.datingPublishLiveData.postValue("")
        ToastUtil.showShortToast("发布成功")
        finish()
    }
}
