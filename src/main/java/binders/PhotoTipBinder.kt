/*
 * Shows one menu image in a grid cell that is a quarter of the screen width less a margin, taking
 * the image from a shared table. The constructor flag picks the row. The first row uses the entry
 * at the item's position and hides the overlay view. The other row uses the entry four places
 * later and shows the overlay.
 */
package binders

import android.view.View
import android.widget.ImageView
import app.adapter.AdapterItemDelegate
import app.common.DensityUtil
import app.common.DisplayUtils
import app.common.LayoutUtil
import app.common2.TabConfig
import com.torlaren.libs.model.EmptyBean
import com.symelio.madapter.SimpleViewHolder
import com.obroria.likes.R

class PhotoTipBinder(private var showFirstRow: Boolean) : AdapterItemDelegate<EmptyBean>() {

    override fun getLayoutResId(): Int {
        return R.layout.binder_phototip
    }

    override fun bindViewHolder(holder: SimpleViewHolder, item: EmptyBean, position: Int) {
        val photoView = holder.getView<ImageView>(R.id.binder_photo)
        val stopView = holder.getView<ImageView>(R.id.view_stop)
        val activity = findActivity(photoView)
        // 46 dp in pixels for this activity. On a 1080-pixel screen at density 3 this is 138, so
        // each photo is (1080 − 138) / 4 = 235 pixels wide.
        val dp46 = DensityUtil.dp2px(activity, 46f)
        // four photos per row, sharing the screen width minus the margins
        val width = (DisplayUtils.getScreenWidth(activity) - dp46) / 4
        LayoutUtil.setWidth(photoView,width)
        if(showFirstRow) {
            photoView.setImageResource(
                TabConfig.mainMenuItems[position]
            )
            stopView.visibility = View.GONE
        }else{
            // Position 0 here shows entry 4, so TabConfig.mainMenuItems must hold at least
            // position + 5 entries or the lookup throws.
            photoView.setImageResource(TabConfig.mainMenuItems[position+4])
            stopView.visibility = View.VISIBLE
        }

    }
}
