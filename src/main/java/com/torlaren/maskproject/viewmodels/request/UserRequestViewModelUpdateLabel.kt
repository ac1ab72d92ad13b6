/*
 * Passes the labelList map to a new ApiRepository and returns its response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun updateLabel(labelList: HashMap<String,String>): BaseResponse<Any> =
    ApiRepository().updateLabel(labelList)
