/*
 * Forwards a show-video lookup to a new ApiRepository and returns its response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.ShowVideoBean

suspend fun getShowVideo(key: String, toUserId: String): BaseResponse<ShowVideoBean> =
    ApiRepository().getShowVideo(key, toUserId)
