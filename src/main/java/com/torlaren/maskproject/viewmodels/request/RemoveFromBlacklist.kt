/*
 * Asks the repository to remove the given userId from the blacklist and returns its response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun removeFromBlacklist(
    userId: String
) :BaseResponse<Any>{
    // A new repository is built per call, so no state is kept between removals.
    val repo = ApiRepository()
    return repo.removeFromBlacklist(
        userId
    )
}
