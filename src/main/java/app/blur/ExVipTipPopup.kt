/*
 * A wrap-content popup that lists ExVipBean.IntroBean entries in a RecyclerView through
 * ExVipTipPopAdapter, filled once from the constructor's list.
 */
package app.blur

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.model.ExVipBean
import com.obroria.likes.ui.adapter.ExVipTipPopAdapter
import ui.recycler.setupLinearBaseAdapter

class ExVipTipPopup(context: Context, list: List<ExVipBean.IntroBean>) : PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popwindow_exviptip, null)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        val adpater: BaseListAdpater<ExVipBean.IntroBean> = ExVipTipPopAdapter()
        val rv = view.findViewById<RecyclerView>(R.id.rv_list)
        adpater.setupLinearBaseAdapter(rv)
        adpater.setData(list)
        setContentView(view)
        // Color 0 is fully transparent, so only the inflated layout is visible. The popup takes
        // focus and responds to touches outside it.
        setBackgroundDrawable(ColorDrawable(0))
        isFocusable = true
        isOutsideTouchable = true
    }
}
