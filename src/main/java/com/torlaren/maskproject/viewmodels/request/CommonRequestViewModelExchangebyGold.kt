/*
 * Shortcut over the repository's exchange call with isDo fixed to "1", so callers supply only
 * userId.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.exchangebyGold(userId: String): BaseResponse<Any> {
    return ApiRepository().exchange(userId, "1")
}
