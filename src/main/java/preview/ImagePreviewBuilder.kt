/*
 * What a full-screen picture preview shows: the picture URLs, the one it opens at, its background,
 * its loading indicator (RefreshTask) and its page label (LabelTask). bindRecyclerView names the
 * grid the pictures were tapped in: while a picture loads, the preview shows the grid cell's
 * image (the view with imageId in the cell at the same position). ItemClickCallback shows it.
 */
package preview

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import label.LabelTask
import refresh.RefreshTask

class ImagePreviewBuilder private constructor() {
    var urls: List<String> = emptyList()
        private set
    var currentIndex = 0
        private set
    var backgroundColor = Color.BLACK
        private set
    var refreshTask: RefreshTask? = null
        private set
    var labelTask: LabelTask? = null
        private set
    var showIndicator = false
        private set
    private var recyclerView: RecyclerView? = null
    private var imageId = 0

    fun setUrls(urls: List<String>) = apply { this.urls = urls }

    fun setCurrentIndex(index: Int) = apply { currentIndex = index }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    fun setRefreshTask(task: RefreshTask) = apply { refreshTask = task }

    fun setLabelTask(task: LabelTask) = apply { labelTask = task }

    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun bindRecyclerView(recyclerView: RecyclerView, imageId: Int) = apply {
        this.recyclerView = recyclerView
        this.imageId = imageId
    }

    /** The picture the bound grid shows at index, or null when that cell is not laid out. */
    fun thumbnailAt(index: Int): Drawable? = recyclerView?.findViewHolderForAdapterPosition(index)
        ?.itemView?.findViewById<ImageView>(imageId)?.drawable

    companion object {
        fun create() = ImagePreviewBuilder()
    }
}
