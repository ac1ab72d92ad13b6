/*
 * The usual way a screen watches a view model's requests: handlerResponse with its defaults, and
 * the loading dialog while a launchWithLoading request runs.
 */
package com.torlaren.maskproject.ex

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.blur.LoadDialog

/** handlerResponse with its defaults, plus the loading dialog of launchWithLoading. */
fun ViewModel.handlerAll(activity: FragmentActivity) {
    handlerResponse(activity)
    val loadDialog = LoadDialog.newInstance()
    requestState.loading.observe(activity) { if (it) loadDialog.showDialog(activity) else loadDialog.dismissIfShowing() }
}

@JvmName("handlerAllOf")
fun handlerAll(viewModel: ViewModel, activity: FragmentActivity) = viewModel.handlerAll(activity)
