/*
 * Forwards the access token and openid to a new ApiRepository's bindWx and returns its untyped
 * response as is.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.bindWx(accessToken: String, openid: String): BaseResponse<Any> {
    return ApiRepository().bindWx(accessToken, openid)
}
