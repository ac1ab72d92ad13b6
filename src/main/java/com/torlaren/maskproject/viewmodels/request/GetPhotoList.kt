/*
 * Gets a UserPhotoBean through ApiRepository.getPhotoList on a new repository and returns the
 * response unchanged.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.UserPhotoBean

/**
 * 获取照片列表
 */
suspend fun getPhotoList(): BaseResponse<UserPhotoBean> {
    val repository = ApiRepository()
  return   repository.getPhotoList()
}
