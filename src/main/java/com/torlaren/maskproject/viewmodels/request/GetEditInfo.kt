/*
 * Loads EditInfoBean data through ApiRepository.getEditInfo and returns it as is, with no change
 * to the account cache.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.EditInfoBean

/**
 * 获取编辑资料信息
 */
suspend fun getEditInfo(): BaseResponse<EditInfoBean> {
    val repository = ApiRepository()
    return repository.getEditInfo()
}
