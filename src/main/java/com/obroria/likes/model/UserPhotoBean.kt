/*
 * Wraps a user's photo list, a mutable list starting empty.
 */
package com.obroria.likes.model

import java.io.Serializable

data class UserPhotoBean(
    var photo_list: MutableList<PhotoListBean> = mutableListOf()
) : Serializable
