/*
 * Requests black-card data from ApiRepository through the launch helper and posts the returned
 * value to blackCardLiveData for observers.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.BlackCardBean

class BlackCardRequestViewModel : BaseViewModel() {

    val blackCardLiveData = MutableLiveData<BlackCardBean>()

    fun blackCard(){
        launch(
            {  ApiRepository().blackCard()},
            {  blackCardLiveData.postValue(it)}
        )
    }

}
