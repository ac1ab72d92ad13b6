package com.torlaren.commonlib.jectpack.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlaren.commonlib.state.ViewState

/** Base of the request view models: viewState tells the screen to show or hide its loading. */
open class BaseViewModel : ViewModel() {
    val viewState = MutableLiveData<ViewState>()
}
