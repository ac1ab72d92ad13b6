/*
 * Requests a user's WeChat number through ApiRepository.userWechat, always passing "0" as the
 * second argument.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.WxNumberBean

suspend fun userWechatRequest(toUserId: String): BaseResponse<WxNumberBean> =
    ApiRepository().userWechat(toUserId,"0")
