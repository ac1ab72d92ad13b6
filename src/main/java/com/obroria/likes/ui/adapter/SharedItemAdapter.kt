/*
 * Binds each ShareItem row by setting its title through AppHelper.setTextOrDefault, then chains
 * the returned helper to set the icon from drawableId.
 */
package com.obroria.likes.ui.adapter

import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R
import com.obroria.likes.helper.AppHelper
import com.obroria.likes.model.ShareItem

class SharedItemAdapter : BaseListAdpater<ShareItem>(layoutId = R.layout.binder_shared) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        val view = holder.binding.root
        val shared = data[position] as ShareItem
        AppHelper.setTextOrDefault(view.findViewById(R.id.binder_content), shared.title)
            .setImageWithId(view.findViewById(R.id.binder_icon), shared.drawableId)
    }
}
