/*
 * Groups rights entries, one recg_info entry, a list of people and payment ways.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ExVipBean(
    var rights: MutableList<IntroBean> = mutableListOf(),
    var recg_info: RecgInfoBean = RecgInfoBean(),
    var list: MutableList<PersonBean> = mutableListOf(),
    var pyed_list: MutableList<PayTypeBean.PayListBean> = mutableListOf()
) : Serializable {
    data class IntroBean(
        var name: String = "",
        var des: String = "",
        var intro: String = "",
        var icon: String = ""
    ) : Serializable

    data class RecgInfoBean(
        var recg_id: String = "",
        var value: String = "",
        var default_value: String = "",
        var des: String = ""
    ) : Serializable

    /**
     * Inside ExVipBean this nested type shadows the top-level PersonBean, so list holds these
     * five-field entries.
     */
    data class PersonBean(
        var avatar: String = "",
        var nick_name: String = "",
        var location: String = "",
        var age: Int = 0,
        var height: Int = 0
    ) : Serializable
}
