package com.obroria.likes.model

import java.io.Serializable

data class InviteBean(
    var ranking: MutableList<InviteRankingBean> = mutableListOf()
) : Serializable {
    data class InviteRankingBean(
        var avatar: String = "",
        var nick_name: String = "",
        var amount: String = ""
    ) : Serializable
}
