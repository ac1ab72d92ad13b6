/*
 * Sends userId and the isDo string to a new ApiRepository's exchange; exchangebyGold calls the
 * same repository method.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.exchange(userId: String, isDo: String): BaseResponse<Any> {
    return ApiRepository().exchange(userId, isDo)
}
