/*
 * Same ApiRepository.userWechat request as userWechatRequest, but always passing "1" instead of
 * "0" as the second argument.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.WxNumberBean

suspend fun userWechatByGoldRequest(toUserId: String): BaseResponse<WxNumberBean> =
    ApiRepository().userWechat(toUserId,"1")
