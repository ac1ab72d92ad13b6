/*
 * Fetches a list of CoverVideoPhotoBean from a new ApiRepository and takes no arguments.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.CoverVideoPhotoBean

suspend fun showVideoList():BaseResponse<List<CoverVideoPhotoBean>> =
    ApiRepository().showVideoList()
