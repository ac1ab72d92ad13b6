/*
 * Requests a binding SMS code for the given phon and key through ApiRepository.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun sendBindSmsCode(phon:String,key:String):BaseResponse<Any> =
    ApiRepository().sendBindSmsCode(phon,key)
