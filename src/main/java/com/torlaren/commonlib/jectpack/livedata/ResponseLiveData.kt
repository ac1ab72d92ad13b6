package com.torlaren.commonlib.jectpack.livedata

import androidx.lifecycle.MutableLiveData

/** A channel of the LiveDataBus. */
class ResponseLiveData<T> : MutableLiveData<T>()
