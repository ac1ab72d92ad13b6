/*
 * Fetches a page of PersonBean through ApiRepository.getRecentVisitor. Like the other paged list
 * calls, it forwards currentPage with no check and returns the response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.PersonBean

/**
 * 获取最近访客
 *
 * @param currentPage 当前分页
 */
suspend fun getRecentVisitor(currentPage: Int): BaseResponse<List<PersonBean>> {
    val repository = ApiRepository()
  return   repository.getRecentVisitor(currentPage)
}
