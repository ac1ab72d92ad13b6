/*
 * Pairs with careUser: sends userId to a new ApiRepository's careUserDelete and returns its
 * response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.careUserDelete(userId: String): BaseResponse<Any> {
    return ApiRepository().careUserDelete(userId)
}
