package com.torlaren.libs.base

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.launch.launchActivity

/**
 * BaseDialog whose subclasses name their instance with obtainDialog, fill views in initView, then
 * wire clicks in initListener and copy their values in initData. Position and WidthMode place the
 * window when the dialog starts.
 */
abstract class BaseDialogFragment : BaseDialog() {

    enum class Position(val gravity: Int) { CENTER(Gravity.CENTER), BOTTOM(Gravity.BOTTOM) }

    enum class WidthMode { WRAP, FULL_WIDTH }

    private var position = Position.CENTER
    private var widthMode = WidthMode.WRAP

    abstract fun obtainDialog(): BaseDialog

    override fun newInstance(): BaseDialog = obtainDialog()

    open fun initListener() {}

    open fun initData() {}

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(position.gravity)
            if (widthMode == WidthMode.FULL_WIDTH) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    fun setPosition(position: Position) {
        this.position = position
    }

    fun setWidthMode(widthMode: WidthMode) {
        this.widthMode = widthMode
    }

    fun launchActivity(clazz: Class<*>) = requireContext().launchActivity(clazz)

    /** Shows the dialog over the activity, unless it already shows (the shared instances). */
    fun show(activity: FragmentActivity) {
        if (!isAdded) show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
