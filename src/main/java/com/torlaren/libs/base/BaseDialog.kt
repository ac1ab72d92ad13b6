/*
 * Builds a dialog fragment from a subclass's layout: onCreateView inflates getLayoutId() without
 * attaching it, and onViewCreated then passes the view to initView. The helpers below act on the
 * shown Dialog and do nothing while there is none.
 */
package com.torlaren.libs.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment that inflates getLayoutId() and hands the view to initView; newInstance names
 * the instance the subclass shows.
 */
abstract class BaseDialog : DialogFragment() {

    abstract fun newInstance(): BaseDialog

    abstract fun getLayoutId(): Int

    abstract fun initView(mView: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun dismissDialog() {
        // Only an added fragment is dismissed, allowing state loss so that this also works after
        // the host has saved its state.
        if (isAdded) dismissAllowingStateLoss()
    }

    fun setOutsideCancelable(cancelable: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    fun setShowCenter(center: Boolean) {
        // Passing false leaves the window's gravity as it is.
        if (center) dialog?.window?.setGravity(Gravity.CENTER)
    }
}
