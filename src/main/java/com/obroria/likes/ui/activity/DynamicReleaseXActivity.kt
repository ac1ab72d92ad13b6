/*
 * Screen for composing a text and photo post (PageNavigator.openDynamicRelease). On opening it asks
 * the server whether the user may publish (a refusal shows the app's prompt for its flag). Up to
 * nine photos are picked into the grid of GridPhotoManager, the text is counted against 500
 * characters and a city can be attached. Publishing uploads the photos through bucketViewModel,
 * then sends their addresses with the text to the publish request; its success closes the screen.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.location2.LocationRouter
import app.permission.ToastUtil
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import com.obroria.likes.databinding.ActivityDynamicsReleaseBinding
import com.obroria.likes.manager.PermissionHelper
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import photogrid.GridPhotoManager

class DynamicReleaseXActivity : BaseViewXActivity(), View.OnClickListener {

    lateinit var binding: ActivityDynamicsReleaseBinding
    private val dynamicRequestViewModel by viewModels<DynamicRequestViewModel>()
    private val bucketViewModel: BucketViewModel by viewModels()
    private lateinit var gridPhotoManager: GridPhotoManager

    /** The city sent with the post; null sends none. */
    private var address: String? = null

    override fun initVB() {
        binding = ActivityDynamicsReleaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("动态发布")
        // Created here, before the screen starts, because its picker registers for a result.
        gridPhotoManager = GridPhotoManager(this)
    }

    override fun initData() {
        initRightTvBack { title ->
            title.text = "发布"
            title.setOnClickListener { validateAndPublish() }
            title.visibility = View.VISIBLE
        }
        // The grid holds its own add cell; the video preview is the video screen's.
        binding.flAdd.visibility = View.GONE
        binding.flVideo.visibility = View.GONE
        gridPhotoManager.setupRecyclerView(binding.dynamicsReleasePhoto)

        binding.dynamicsReleaseContent.setChangedListener { text, _ ->
            binding.dynamicsReleaseNumber.text = "${500 - text.length}/500"
        }
        binding.btnLocation.setOnClickListener(this)
        binding.tvRuler.setOnClickListener(this)
        dynamicRequestViewModel.canPublish()
    }

    override fun initViewModels() {
        super.initViewModels()
        dynamicRequestViewModel.handlerAll(this)
        DynamicGlobalViewModel.dyanmicPublishLiveData.observe(this) {
            ToastUtil.showShortToast("发布成功")
            finish()
        }
        // The uploaded photos' addresses, in the grid's order.
        bucketViewModel.fileListLive.observe(this) {
            dismissLoadDialog()
            dynamicRequestViewModel.dynamicsPublish(binding.dynamicsReleaseContent.text.toString(), it, address)
        }
        bucketViewModel.progressLive.observe(this) {
            ToastUtil.showShortToast("上传图片失败")
            dismissLoadDialog()
        }
    }

    private fun validateAndPublish() {
        val paths = gridPhotoManager.selectedMedia.map { it.path }
        if (binding.dynamicsReleaseContent.text.toString().isEmpty() && paths.isEmpty()) {
            ToastUtil.showShortToast("请输入要发布的动态内容")
            return
        }
        showLoadDialog()
        bucketViewModel.submitPhotos(paths)
    }

    /** A tap attaches the located city, or takes it off when one is attached. */
    private fun toggleLocation() {
        if (address != null) {
            address = null
            binding.imgLocation.isSelected = false
            binding.tvLocation.text = "添加位置"
            return
        }
        PermissionHelper.requestLocation(this, {
            LocationRouter.getLocation({
                if (it.city != "") {
                    address = it.city
                    binding.imgLocation.isSelected = true
                    binding.tvLocation.text = it.city
                }
            }, { ToastUtil.showShortToast(it) })
        }, { ToastUtil.showShortToast("请前往设置中打开定位权限") })
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLocation -> toggleLocation()
            binding.tvRuler -> WebActivity.launch(this, "https://www.app.example/pm/postrule.html", "审核规则和标准")
        }
    }
}
