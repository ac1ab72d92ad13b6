package com.torlaren.commonlib.jectpack.livedata

/**
 * App-wide event channels by key: every with(key) call returns the same ResponseLiveData, so
 * whoever posts under a key reaches everyone observing that key.
 */
object LiveDataBus {

    private val channels = HashMap<String, ResponseLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): ResponseLiveData<T> =
        channels.getOrPut(key) { ResponseLiveData<T>() } as ResponseLiveData<T>
}
