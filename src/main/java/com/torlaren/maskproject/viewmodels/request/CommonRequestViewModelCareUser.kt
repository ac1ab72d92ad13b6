/*
 * Passes userId to a new ApiRepository's careUser and returns its response untouched, with an
 * untyped payload.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.careUser(userId: String): BaseResponse<Any> {
    return ApiRepository().careUser(userId)
}
