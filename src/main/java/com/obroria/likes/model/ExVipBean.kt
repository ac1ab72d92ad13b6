package com.obroria.likes.model

import java.io.Serializable

data class ExVipBean(
    var intro: MutableList<IntroBean> = mutableListOf(),
    var person: PersonBean = PersonBean()
) : Serializable {
    data class IntroBean(
        var title: String = "",
        var content: String = "",
        var icon: String = ""
    ) : Serializable

    data class PersonBean(
        var avatar: String = "",
        var nick_name: String = ""
    ) : Serializable
}
