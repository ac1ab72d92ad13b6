package com.torlaren.commonlib.jectpack.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.state.ViewState

/** BaseViewModel for work that needs the Application (uploads, compression). */
open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {
    val viewState = MutableLiveData<ViewState>()
}
