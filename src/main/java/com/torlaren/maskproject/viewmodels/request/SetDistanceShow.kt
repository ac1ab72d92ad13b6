/*
 * Sends a distance-display status string to the repository and returns its response untouched.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

/**
 * The status is forwarded as given; no value check happens here.
 */
suspend fun setDistanceShow(
    status: String
) :BaseResponse<Any>{
    val repo = ApiRepository()
    return repo.setDistanceShow(
        status
    )
}
