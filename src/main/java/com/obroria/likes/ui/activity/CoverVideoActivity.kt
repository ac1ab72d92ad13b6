/*
 * The showcase video of one's own profile, opened by DialogHelper.checkVideoAuth (for a card) and
 * by the publish button of CoverPublishActivity: the videos of user/showVideoList behind the add
 * item of CoverVideoAdapter. The add item picks one video; its first frame becomes the cover, both
 * go up through the bucket, user/showVideo publishes them, and the list loads again.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.common.VideoFrameUtil
import app.permission.ToastUtil
import com.common.lib.kit.photoselect.PictureSelectorUtil
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obroria.likes.databinding.AcCoverVideoBinding
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.adapter.CoverVideoAdapter
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.torlaren.maskproject.viewmodels.request.publishCoverVideo
import com.torlaren.maskproject.viewmodels.request.showVideoList
import ui.recycler.setupBaseAdapter

class CoverVideoActivity : BaseViewXActivity() {

    private lateinit var binding: AcCoverVideoBinding
    private val viewModel: UserRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    private val adapter = CoverVideoAdapter()

    override fun initVB() {
        binding = AcCoverVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("展示视频")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        bucketViewModel.handlerAll(this)
        // The cover and the video are both uploaded; their addresses are published together.
        bucketViewModel.dynamicVideoLive.observe(this) {
            viewModel.launchWithLoading({ publishCoverVideo(it.video_url, listOf(it.cover_url)) }, {
                ToastUtil.showShortToast("发布成功")
                loadVideos()
            })
        }
    }

    override fun initData() {
        adapter.setupBaseAdapter(binding.rvList, GridLayoutManager(this, 3))
        adapter.setOnItemClickListener(OnItemClickListener<PhotoListBean> { _, _, data ->
            if (data.url == "") pickVideo()
        })
        loadVideos()
    }

    private fun loadVideos() {
        viewModel.launch({ showVideoList() }, { list ->
            adapter.setDataWithAddItem(list.map { PhotoListBean(it.url) })
        })
    }

    private fun pickVideo() {
        PictureSelectorUtil(this).setMimeType(SelectMimeType.ofVideo()).setMaxSelectNum(1)
            .launchPicker(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val video = result?.firstOrNull()?.realPath ?: return
                    val cover = VideoFrameUtil.saveBitmap(
                        VideoFrameUtil.getFrame(video, 0), cacheDir, "cover_${System.currentTimeMillis()}.jpg"
                    )
                    bucketViewModel.submitCoverAndVideo(cover.absolutePath, video)
                }

                override fun onCancel() {}
            })
    }
}
