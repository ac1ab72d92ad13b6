/*
 * Passes one video URL and a list of image URLs to a new ApiRepository.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun publishCoverVideo(showVideoUrl:String, showImageUrl:List<String>):BaseResponse<Any> =
    ApiRepository().publishCoverVideo(showVideoUrl,showImageUrl)
