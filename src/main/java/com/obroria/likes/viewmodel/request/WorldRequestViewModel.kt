/*
 * Loads world screen data from ApiRepository2 into a single LiveData that observers read through
 * getWorld.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithStateView
import com.obroria.likes.model.WorldBean
import app.api.ApiRepository2

class WorldRequestViewModel : BaseViewModel() {

    /**
     * Created with the view model, so every loadWorld call posts into this same instance.
     */
    private val worldLiveData = MutableLiveData<WorldBean>()

    /**
     * 世界界面数据
     */
    fun loadWorld() {
        // A new ApiRepository2 is made on each call.
        launchWithStateView(
            block = {
                ApiRepository2()
                    .getWorld()
            },
            liveData = getWorld()
        )
    }

    fun getWorld() = worldLiveData
}
