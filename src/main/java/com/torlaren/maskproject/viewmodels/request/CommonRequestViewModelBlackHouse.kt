/*
 * Fetches the BlackInfoBean list for currentPage from a new ApiRepository and returns that
 * response without any filtering or mapping.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.BlackInfoBean

suspend fun CommonRequestViewModel.blackHouse(currentPage: Int): BaseResponse<List<BlackInfoBean>> {
    return ApiRepository().blackHouse(currentPage)
}
