/*
 * The usual way a screen watches a view model's requests: handlerResponse with its defaults, and
 * the loading dialog while a launchWithLoading request runs.
 */
package com.torlaren.maskproject.ex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.blur.LoadDialog
import com.obroria.likes.model.BaseResponse
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torlaren.viewlib.statelayout.StateLayout

/** handlerResponse with its defaults, plus the loading dialog of launchWithLoading. */
fun ViewModel.handlerAll(activity: FragmentActivity) {
    handlerResponse(activity)
    val loadDialog = LoadDialog.newInstance()
    requestState.loading.observe(activity) { if (it) loadDialog.showDialog(activity) else loadDialog.dismissIfShowing() }
}

@JvmName("handlerAllOf")
fun handlerAll(viewModel: ViewModel, activity: FragmentActivity) = viewModel.handlerAll(activity)

/**
 * handlerAll for a list screen: the handlers given run besides the defaults, and a failed request
 * also shows the list's error state and stops its refresh indicators.
 */
fun handlerAll(
    viewModel: ViewModel,
    activity: FragmentActivity,
    onSuccess: ((BaseResponse<*>) -> Unit)?,
    onError: ((BaseResponse<*>) -> Unit)?,
    exception: ((BaseResponse<String>) -> Unit)?,
    stateLayout: StateLayout?,
    refreshLayout: SmartRefreshLayout?,
) {
    viewModel.handlerAll(activity)
    onSuccess?.let { viewModel.requestState.success.observe(activity, it) }
    onError?.let { viewModel.requestState.special.observe(activity, it) }
    viewModel.requestState.error.observe(activity) {
        exception?.invoke(it)
        stateLayout?.showError(it.flagString)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }
}
