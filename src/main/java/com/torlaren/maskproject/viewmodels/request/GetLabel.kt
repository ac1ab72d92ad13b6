/*
 * Fetches the LabelBean list through a new ApiRepository and returns the response with no
 * filtering or caching.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.LabelBean

/**
 * 获取标签列表
 */
suspend fun getLabel(): BaseResponse<List<LabelBean>> {
    val repository = ApiRepository()
    return repository.getLabel()
}
