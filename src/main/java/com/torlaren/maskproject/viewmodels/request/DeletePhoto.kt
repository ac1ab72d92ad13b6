/*
 * Passes imageKey to ApiRepository.deletePhoto on a new repository and returns that response
 * unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

/**
 * 删除照片
 *
 * @param imageKey 图片标识
 */
suspend fun deletePhoto(imageKey: String): BaseResponse<Any> {
    val repository = ApiRepository()
    return repository.deletePhoto(imageKey)

}
