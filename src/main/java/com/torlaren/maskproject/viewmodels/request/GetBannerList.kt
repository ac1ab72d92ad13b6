/*
 * Fetches the banner list through a fresh ApiRepository created for each call.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BannerBean
import com.obroria.likes.model.BaseResponse

suspend fun getBannerList():BaseResponse<List<BannerBean>>{
    val repo = ApiRepository()
    // The repository always receives the fixed argument "1" here.
    return repo.getBannerList("1")
}
