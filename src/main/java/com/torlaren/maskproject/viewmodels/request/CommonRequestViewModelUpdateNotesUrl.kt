/*
 * Forwards a target id and remark to ApiRepository.updateNotesUrl, returning its response
 * unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun updateNotesUrlRequest(targetId: String, remark: String): BaseResponse<Any> =
    ApiRepository().updateNotesUrl(targetId, remark)
