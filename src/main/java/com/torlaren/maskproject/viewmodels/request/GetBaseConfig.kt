/*
 * Loads the base configuration and, on flag 100, keeps it as the BaseConfig the screens read and
 * stores its map through LocationRouter before returning the response.
 */
package com.torlaren.maskproject.viewmodels.request

import app.location2.LocationRouter
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.BaseResponse

suspend fun getBaseConfig():BaseResponse<BaseConfig>{
    val repo = ApiRepository()
    val res =  repo.getBaseConfig()
    // Any other flag skips the save, so earlier stored config stays; the response is still
    // returned unchanged.
    if(res.flag == 100){
        BaseConfig.writeToCache(res.data)
        LocationRouter.saveBaseConfig(res.data.map)
    }
    return res
}
