/*
 * Sends the key, city and address to a new ApiRepository and returns a location response.
 */
package com.torlaren.maskproject.viewmodels.request

import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.LocationReponseBean

suspend fun refreshLocation(key:String,city:String,address:String):BaseResponse<LocationReponseBean> =
    ApiRepository().refreshLocation(key, city, address)
