/*
 * Lists strings using the ad_cover_video layout; binding adds nothing and only calls the base list
 * adapter's own bind unchanged.
 */
package com.obroria.likes.ui.adapter

import com.common.lib.ui.recyclerview.BaseViewHolder
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.R

class AdCoverVideoAdapter : BaseListAdpater<String> (layoutId = R.layout.ad_cover_video){
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }
}
