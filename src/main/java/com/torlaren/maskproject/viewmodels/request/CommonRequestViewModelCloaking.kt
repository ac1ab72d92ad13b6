/*
 * Forwards state to a new ApiRepository's cloaking call and hands back its untyped response
 * unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.cloaking(state: Int): BaseResponse<Any> {
    return ApiRepository().cloaking(state)
}
