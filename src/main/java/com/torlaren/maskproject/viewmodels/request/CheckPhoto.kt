/*
 * Calls ApiRepository.checkPhoto on a new repository and returns its response as is.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

/**
 * 检查照片
 */
suspend fun checkPhoto(): BaseResponse<Any> {
    val repository = ApiRepository()
    return repository.checkPhoto()
}
