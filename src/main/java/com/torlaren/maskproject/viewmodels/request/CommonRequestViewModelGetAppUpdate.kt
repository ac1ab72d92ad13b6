/*
 * Requests AppUpdateBean data from a new ApiRepository with no arguments and returns that typed
 * response directly.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.AppUpdateBean
import com.obroria.likes.model.BaseResponse

suspend fun CommonRequestViewModel.getAppUpdate(): BaseResponse<AppUpdateBean> {
    return ApiRepository().getAppUpdate()
}
