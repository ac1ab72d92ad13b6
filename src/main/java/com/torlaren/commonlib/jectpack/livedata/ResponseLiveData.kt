package com.torlaren.commonlib.jectpack.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A channel of the LiveDataBus. Channels carry events (a post published, a photo deleted), so a
 * screen that starts observing gets only the values posted after that, not the last one before.
 */
class ResponseLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
