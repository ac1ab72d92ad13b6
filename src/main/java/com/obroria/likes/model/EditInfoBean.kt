package com.obroria.likes.model

import java.io.Serializable

data class EditInfoBean(
    var birthday: String = "",
    var photo_list: MutableList<PhotoListBean> = mutableListOf()
) : Serializable
