/*
 * Fetches the punishment banner list from a new ApiRepository, with no arguments.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BannerBean
import com.obroria.likes.model.BaseResponse

suspend fun punishmentBanner(): BaseResponse<List<BannerBean>> {
    val repo = ApiRepository()
    // The response is returned as is; callers check its flag themselves.
    return repo.punishmentBanner()
}
