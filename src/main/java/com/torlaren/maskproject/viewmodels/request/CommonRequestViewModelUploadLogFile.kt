/*
 * Passes a file URL to ApiRepository.uploadLogFile and returns its response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse

suspend fun uploadLogFileRequest(fileUrl: String): BaseResponse<Any> =
    ApiRepository().uploadLogFile(fileUrl)
