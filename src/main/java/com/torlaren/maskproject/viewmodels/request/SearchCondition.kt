/*
 * Fetches search conditions, typed loosely as Any, from a new ApiRepository.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun searchCondition(): BaseResponse<Any> {
    val repo = ApiRepository()
    return repo.searchCondition()
}
