/*
 * Suspend extension that passes the photo list, which may be null, to a new ApiRepository and
 * returns its untyped BaseResponse.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

/**
 * @description 更新用户相册
 */
suspend fun UserRequestViewModel.updateUserPhoto(photos: List<String>?): BaseResponse<Any> {
    val repository = ApiRepository()
    return repository.updateUserPhoto(photos)
}
