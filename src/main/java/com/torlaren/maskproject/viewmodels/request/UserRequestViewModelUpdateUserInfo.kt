/*
 * Suspend extension on UserRequestViewModel that passes twelve optional profile fields, unchanged
 * and in the same order, to ApiRepository.updateUserInfo and returns its BaseResponse carrying an
 * AccountBean.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseResponse

/**
 * @description 修改用户信息
 */
suspend fun UserRequestViewModel.updateUserInfo(
    nick: String?,
    avatar: String?,
    sex: Int?,
    birthday: String?,
    location: String?,
    signature: String?,
    photo: Int?,
    photos: List<String>?,
    height: String?,
    profession: String?,
    annual_income: String?,
    wechat: String?
): BaseResponse<AccountBean> {
    // A new repository is built on every call, so the view model keeps no repository between
    // requests.
    var repository = ApiRepository()
    return repository.updateUserInfo(
        nick,
        avatar,
        sex,
        birthday,
        location,
        signature,
        photo,
        photos,
        height,
        profession,
        annual_income,
        wechat
    )
}
