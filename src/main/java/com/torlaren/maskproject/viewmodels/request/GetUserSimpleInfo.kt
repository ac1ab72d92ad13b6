/*
 * Requests a user's simple info for the given targetId, using a new ApiRepository each call.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.SimpleUserBean

suspend fun getUserSimpleInfo(
    targetId: String
) :BaseResponse<SimpleUserBean>{
    // The targetId is passed through unchecked; an empty string still reaches the repository.
    val repo = ApiRepository()
    return repo.getUserSimpleInfo(
        targetId
    )
}
