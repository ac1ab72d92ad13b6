/*
 * Manages a grid of picked photos and videos. It keeps the selection and its limit, binds them to
 * a four-column RecyclerView through GridImageAdapter, opens the picker from the add cell and
 * opens a preview when an item is tapped. updateSelection should run before setupRecyclerView,
 * which hands the list to the adapter. setupRecyclerView must run before any picker result
 * arrives, because onPhotosSelected writes to the adapter. dataChanged is cleared on setup and set
 * by a removal or a picker result.
 */
package photogrid

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.kit.photoselect.FullyGridLayoutManager
import com.common.lib.kit.photoselect.adapter.GridImageAdapter
import com.torlaren.libs.kit.gallery.GallerySimpleActivity
import com.torlaren.libs.kit.photoselect.PhotoPickerLauncher
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.obroria.likes.ui.activity.VideoPreviewActivity

class GridPhotoManager(
  val activity: FragmentActivity
) {

  /* ---------- 数据 ---------- */
  var maxSelectCount = 9
    private set

  var selectedMedia: List<LocalMedia> = mutableListOf()
  var dataChanged = false

  /* ---------- RecyclerView ---------- */
  private lateinit var mGridAdpater: GridImageAdapter

  /* ---------- 图片选择器 ---------- */
  private val photoPickerLauncher = PhotoPickerLauncher(
    activity, activity, activity,
    ::onPhotosSelected
  )

  /* ========= 对外 API ========= */

  fun updateSelection(max: Int, list: List<LocalMedia>) {
    // Only seen by the adapter on the next setupRecyclerView call; an already bound grid is not
    // refreshed.
    maxSelectCount = max
    selectedMedia  = list
  }

  fun setupRecyclerView(rv: RecyclerView) {
    dataChanged = false

    mGridAdpater = GridImageAdapter(activity, selectedMedia).apply {
      setList(selectedMedia)
      setSelectMax(maxSelectCount)
      setOnItemRemoveListener { onItemRemoved(it) }
      setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
        override fun onAddPicture() {
          this@GridPhotoManager.onAddClick()
        }

        override fun onItemClick(v: View?, pos: Int) {
          handleItemClick(pos)
        }
      })
    }

    rv.layoutManager = FullyGridLayoutManager(
      activity, 4, GridLayoutManager.VERTICAL, false
    )
    rv.adapter = mGridAdpater
  }

  /* ========= 内部逻辑 ========= */

  private fun handleItemClick(position: Int) = openMedia(position)

  private fun onAddClick() = launchPicker()

  /**
   * The adapter keeps its own copy of the list, so the removed item leaves the selection here too.
   */
  private fun onItemRemoved(position: Int) {
    selectedMedia = selectedMedia.filterIndexed { index, _ -> index != position }
    dataChanged = true
  }

  private fun onPhotosSelected(selected: List<LocalMedia>) {
    // The picker's result replaces the whole selection with a copy rather than adding to it.
    selectedMedia = selected.toMutableList()
    mGridAdpater.setList(selectedMedia)
    mGridAdpater.notifyDataSetChanged()
    dataChanged = true
  }

  /** 打开预览 / 视频播放 */
  fun openMedia(position: Int) {
    // Out-of-range positions, including any position on an empty list, return without opening
    // anything.
    if (selectedMedia.isEmpty() || position !in selectedMedia.indices) return
    val media = selectedMedia[position]

    // A value of 2 opens the video player with the item's path and 3 opens nothing. Any other
    // value opens a gallery over every selected item's path, starting at the tapped one.
    when (PictureMimeType.getMimeType(media.mimeType)) {
      // video
      2 ->
        VideoPreviewActivity.start(activity, media.path)

      3 -> Unit

      else ->
        GallerySimpleActivity.start(
          activity,
          ArrayList(selectedMedia.map { it.path }),
          position
        )
    }
  }

  /** 启动图库 */
  fun launchPicker() =
    photoPickerLauncher.pickImages(maxSelectCount, selectedMedia)
}
