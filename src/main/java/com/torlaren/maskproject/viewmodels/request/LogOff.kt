/*
 * Sends a log-off request carrying the caller's remark and returns the raw response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun logOff(realRemark: String): BaseResponse<Any> {
    val repo = ApiRepository()
    return repo.logOff(realRemark)
}
