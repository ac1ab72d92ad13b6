/*
 * Sends the whole citys list to a new ApiRepository in one call.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun setResidentCity(citys:List<String>):BaseResponse<Any> =
    ApiRepository().setResidentCity(citys)
