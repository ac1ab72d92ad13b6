/*
 * The own album (GET user/getPhotoList), opened from the profile editor and the Mine tab. The add
 * slot first shows the photo guide (PhotoChooseDialog), then the album; the picked photo is
 * uploaded (photo/ on COS) and the album is saved with it at the end (PUT user/photos). A photo
 * opens in the gallery, whose delete removes it from the server (DELETE user/photos). Each save
 * and deletion tells EditActivity, which reloads the profile and redraws its preview.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blur.PhotoChooseDialog
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import com.obroria.likes.R
import com.obroria.likes.model.PhotoListBean
import com.obroria.likes.ui.adapter.PhotoAdapter
import com.obroria.likes.viewmodel.bucket.BucketViewModel
import com.obroria.likes.viewmodel.global.UserGlobalVideModel
import com.torlaren.libs.base.PhotoVideoActivity
import com.torlaren.libs.kit.gallery.GalleryWithDeleteActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.torlaren.maskproject.viewmodels.request.deletePhoto
import com.torlaren.maskproject.viewmodels.request.getPhotoList
import com.torlaren.maskproject.viewmodels.request.updateUserPhoto
import ui.recycler.setupBaseAdapter
import java.io.File

class EditPhotoActivity : PhotoVideoActivity() {

    companion object {
        const val REQUEST_CODE = 1003
        const val RESULT_CODE = 1004
    }

    private val viewModel: UserRequestViewModel by viewModels()
    private val bucketViewModel: BucketViewModel by viewModels()
    private val photoAdapter = PhotoAdapter()

    /** The album as the server last sent it. */
    private var photos: List<PhotoListBean> = emptyList()

    override fun initVB() {
        setContentView(R.layout.act_edit_photo)
        initTitle("我的相册")
        setResult(RESULT_CODE)
    }

    override fun shouldCrop() = false

    override fun initViewModels() {
        viewModel.handlerAll(this)
        bucketViewModel.tagsLive.observe(this) { urls -> save(photos.map { it.url } + urls) }
        UserGlobalVideModel.INSTANCE.deletePhotoLiveData.observe(this) { position ->
            val key = photos.getOrNull(position)?.url ?: return@observe
            viewModel.launchWithLoading({ deletePhoto(key) }, { changed() })
        }
    }

    override fun initData() {
        photoAdapter.setupBaseAdapter(findViewById<RecyclerView>(R.id.rv_photo), GridLayoutManager(this, 3))
        photoAdapter.setOnItemClickListener(OnItemClickListener { _, position, item ->
            if (item.type == -1) {
                val guide = PhotoChooseDialog.newInstance()
                guide.setChooseListener {
                    guide.dismissDialog()
                    showAlbumDialog(MODE_DIRECT)
                }.show(this)
            } else {
                GalleryWithDeleteActivity.start(this, ArrayList(photos.map { it.url }), position - 1)
            }
        })
        load()
    }

    override fun onImageReady(mCurrentFile: File) {
        bucketViewModel.submitTagPhotos(listOf(mCurrentFile.path))
    }

    private fun load() {
        viewModel.launch({ getPhotoList() }, {
            photos = it.photo_list
            photoAdapter.setPhotosWithAddButton(photos)
        })
    }

    private fun save(urls: List<String>) {
        viewModel.launchWithLoading({ viewModel.updateUserPhoto(urls) }, { changed() })
    }

    /** Reloads the album and tells the screens that follow the account (the editor's preview). */
    private fun changed() {
        load()
        UserGlobalVideModel.INSTANCE.userLiveData.value = photos
    }
}
