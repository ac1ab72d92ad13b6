/*
 * One block record: who, when, the reason, and evidence as PhotoListBean items.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BlackInfoBean(
    var content_state: Boolean = false,
    var evidence: MutableList<PhotoListBean> = mutableListOf(),
    var reason: String = "",
    var avatar: String = "",
    var create_time: String = "",
    var nick_name: String = ""
) : Serializable
