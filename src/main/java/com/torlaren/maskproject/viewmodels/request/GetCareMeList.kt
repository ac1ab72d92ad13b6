/*
 * Fetches a page of PersonBean through ApiRepository.getCareMeList. currentPage passes through
 * with no check here, and the response comes back unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.PersonBean

/**
 * 获取关注我的人
 *
 * @param currentPage 当前分页
 */
suspend fun getCareMeList(currentPage: Int): BaseResponse<List<PersonBean>> {
    val repository = ApiRepository()
    return repository.getCareMeList(currentPage)
}
