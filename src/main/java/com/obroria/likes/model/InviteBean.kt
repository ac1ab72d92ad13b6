/*
 * Invite summary: a ranking, the invite count and total income as a string.
 */
package com.obroria.likes.model

import java.io.Serializable

data class InviteBean(
    var ranking_list: MutableList<InviteRankingBean> = mutableListOf(),
    var invite_num: Int = 0,
    var income_total: String = ""
) : Serializable {
    data class InviteRankingBean(
        var avatar: String = "",
        var nick_name: String = "",
        var amount: String = ""
    ) : Serializable
}
