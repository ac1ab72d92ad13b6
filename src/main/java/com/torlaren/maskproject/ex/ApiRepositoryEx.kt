/*
 * Builds a new ApiRepository on every call, so nothing is cached or shared between callers.
 */
@file:JvmName("ApiRepositoryEx")

package com.torlaren.maskproject.ex

import com.torlaren.maskproject.http.manager.ApiRepository

fun httpApi(): ApiRepository {
    return ApiRepository()
}
