/*
 * Runs a view model's requests and hands their outcome to the screen. A request answers with a
 * BaseResponse: flag 100 goes to onSuccess and the liveData, any other flag to dispatchFlag, and a
 * failed request (no answer, or a flag the converters refuse) to reportError. By default the last
 * two go to the screen that called handlerAll or handlerResponse on the view model: other flags to
 * BaseXApplication.handleSpecial, failures to a toast of their message.
 */
package com.torlaren.maskproject.ex

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obroria.likes.model.BaseResponse
import com.torlaren.maskproject.base.BaseXApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * What the requests of one view model report to the screens watching it. The requests run in
 * scope, on the main thread, and are cancelled when the view model is cleared.
 */
class RequestState : AutoCloseable {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val loading = MutableLiveData<Boolean>()
    val success = MutableLiveData<BaseResponse<*>>()
    val special = MutableLiveData<BaseResponse<*>>()
    val error = MutableLiveData<BaseResponse<String>>()

    override fun close() {
        scope.cancel()
    }
}

val ViewModel.requestState: RequestState
    get() = getCloseable(RequestState::class.java.name)
        ?: RequestState().also { addCloseable(RequestState::class.java.name, it) }

/** A failed request, as the screens see it: flag -1, with the failure's message. */
private fun failure(e: Throwable) = BaseResponse<String>(-1, e.message, e.message)

private fun <T> ViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    onResponse: (BaseResponse<T>) -> Unit,
    reportError: (Throwable) -> Unit,
): Job = requestState.scope.launch {
    val response = try {
        block()!!
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        reportError(e)
        return@launch
    }
    onResponse(response)
}

fun <T> ViewModel.launch(
    block: suspend () -> BaseResponse<T>?,
    onSuccess: (T) -> Unit = {},
    reportError: (Throwable) -> Unit = { requestState.error.value = failure(it) },
    dispatchFlag: (BaseResponse<T>) -> Unit = { requestState.special.value = it },
    liveData: MutableLiveData<in T>? = null,
): Job = request(block, {
    if (it.flag == 100) {
        requestState.success.value = it
        liveData?.value = it.data
        onSuccess(it.data)
    } else {
        dispatchFlag(it)
    }
}, reportError)

/** The same as the extension, for callers that name the view model and each outcome. */
fun <T> launch(
    viewModel: ViewModel,
    block: suspend () -> BaseResponse<T>?,
    onSuccess: (T) -> Unit = {},
    onSpecial: (BaseResponse<T>) -> Unit = { viewModel.requestState.special.value = it },
    onError: (Throwable) -> Unit = { viewModel.requestState.error.value = failure(it) },
): Job = viewModel.launch(block, onSuccess, onError, onSpecial)

/** Shows the loading dialog of the watching screen while the request runs. */
fun <T> ViewModel.launchWithLoading(
    block: suspend () -> BaseResponse<T>?,
    onSuccess: (T) -> Unit = {},
    reportError: (Throwable) -> Unit = { requestState.error.value = failure(it) },
    dispatchFlag: (BaseResponse<T>) -> Unit = { requestState.special.value = it },
    liveData: MutableLiveData<in T>? = null,
): Job {
    requestState.loading.value = true
    return launch(block, onSuccess, reportError, dispatchFlag, liveData).apply {
        invokeOnCompletion { requestState.loading.postValue(false) }
    }
}

/** For list and page requests whose screen shows the state in its own layout. */
fun <T> ViewModel.launchWithStateView(
    block: suspend () -> BaseResponse<T>?,
    onSuccess: (T) -> Unit = {},
    liveData: MutableLiveData<in T>? = null,
): Job = launch(block, onSuccess, liveData = liveData)

/** The caller handles every outcome itself; nothing reaches the watching screen. */
@Suppress("UNCHECKED_CAST")
fun ViewModel.launchSelf(
    block: suspend () -> BaseResponse<*>?,
    onSuccess: BaseResponse<Any>.() -> Unit = {},
    onSpecial: BaseResponse<Any>.() -> Unit = {},
    onError: BaseResponse<String>.() -> Unit = {},
): Job = request({ block() as BaseResponse<Any> }, {
    if (it.flag == 100) it.onSuccess() else it.onSpecial()
}, { failure(it).onError() })

/**
 * Lets activity watch this view model's requests: answers with flag 100 go to onSuccess, other
 * flags to onError (by default BaseXApplication.handleSpecial), failures to exception (by default
 * a toast of their message).
 */
fun ViewModel.handlerResponse(
    activity: FragmentActivity,
    onSuccess: (BaseResponse<*>) -> Unit = {},
    onError: (BaseResponse<*>) -> Unit = { (activity.application as? BaseXApplication)?.handleSpecial(it, activity) },
    exception: (BaseResponse<String>) -> Unit = { Toast.makeText(activity, it.flagString, Toast.LENGTH_SHORT).show() },
) {
    requestState.success.observe(activity, onSuccess)
    requestState.special.observe(activity, onError)
    requestState.error.observe(activity, exception)
}
