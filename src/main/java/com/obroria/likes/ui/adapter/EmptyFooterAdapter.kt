/*
 * Binds footer rows whose items are integers, using the empty footer layout. Binding adds nothing
 * beyond the base class except looking up the root frame.
 */
package com.obroria.likes.ui.adapter

import android.widget.FrameLayout
import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R

class EmptyFooterAdapter : BaseListAdpater<Int>(
    layoutId = R.layout.ad_empty_footer
) {

    override fun onBindItem(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindItem(holder, position, payloads)
        val view = holder.binding.root
        val root = view.findViewById<FrameLayout>(R.id.rootView)
    }
}
