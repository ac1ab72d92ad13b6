/*
 * One picture of the album (AllPhotoActivity): the image file at the item's path, in its grid cell.
 */
package app.auth2

import android.widget.ImageView
import app.adapter.AdapterItemDelegate
import app.glide.ImageLoader
import com.obroria.likes.R
import com.symelio.madapter.SimpleViewHolder

class PhotoBinder : AdapterItemDelegate<String>() {

    override fun getLayoutResId(): Int = R.layout.binder_allphoto

    override fun bindViewHolder(holder: SimpleViewHolder, item: String, position: Int) {
        ImageLoader.load(item, holder.getView<ImageView>(R.id.binder_photo))
    }
}
