/*
 * Binds a phone number with a code through ApiRepository and returns the response to the caller
 * unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.SettingMobileBean

/**
 * 绑定手机号码
 */
suspend fun bindMobile(phone: String, code: String): BaseResponse<SettingMobileBean> {
    val repository = ApiRepository()
    val response = repository.bindMobile(phone, code)
    // Only flag 100 writes the returned mobile into the cached AccountBean, and other flags leave
    // the cache untouched.
    if (response.flag == 100) {
        val account = AccountBean.getInstance()
        account.mobile = response.data.mobile
        AccountBean.writeToCache(account)
    }
    return response
}
