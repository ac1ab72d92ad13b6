/*
 * Sends a logout request, forwarding isNormal unchanged as a string, and returns the raw response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun logout(isNormal: String): BaseResponse<Any> {
    val repo = ApiRepository()
    return repo.logout(isNormal)
}
