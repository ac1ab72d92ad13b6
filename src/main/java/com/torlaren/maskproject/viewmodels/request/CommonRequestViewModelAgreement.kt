/*
 * Suspends on a new ApiRepository's agreement call, passing status through and returning its
 * response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.agreement(status: Int): BaseResponse<Any> {
    return ApiRepository().agreement(status)
}
