package com.common.lib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment that inflates getLayoutId() and hands the view to initViewData; subclasses size
 * and place the window in onStart with the helpers below (the window exists from onStart on).
 */
abstract class BaseDialog : DialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun initViewData(mView: View)

    open fun initViewModels() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewData(view)
        initViewModels()
    }

    /** Width 80% of the screen, height wrapping the content. */
    fun setCommonDialogSize() =
        setDialgSize((resources.displayMetrics.widthPixels * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

    fun setFullWidthDialogSize() = apply {
        setDialgSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /** A null height wraps the content. */
    fun setDialgSize(width: Int, height: Int?) {
        dialog?.window?.setLayout(width, height ?: WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setDialogLayoutParams(gravity: Int) {
        dialog?.window?.setGravity(gravity)
    }

    /** Neither back nor a tap outside closes the dialog. */
    fun canotCancel() {
        isCancelable = false
    }

    fun setCanceledOnTouchOutSide(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    fun transpatentDialog() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
