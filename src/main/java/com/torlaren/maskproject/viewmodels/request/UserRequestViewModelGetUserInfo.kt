/*
 * Fetches the account from a new ApiRepository and returns the response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseResponse

/**
 * 获取用户信息
 */
suspend fun getUserInfo():BaseResponse<AccountBean>{
    val compain = ApiRepository().getUserInfo()
    // Only flag 100 writes the returned data to the cache; other flags skip caching.
    if (compain.flag == 100){
        AccountBean.writeToCache(compain.data)
    }
    return compain
}
