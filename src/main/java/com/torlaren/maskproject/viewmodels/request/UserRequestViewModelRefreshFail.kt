/*
 * Hands the content string to a new ApiRepository and returns its response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun  refreshFail(content:String):BaseResponse<Any> =
    ApiRepository().refreshFail(content)
