package com.common.lib.kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch that does not flip itself: a tap hands the state before the tap to the callback, which
 * decides the new state with setChecked.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var callBack: ((Boolean) -> Unit)? = null

    fun setOnSiwtchButtonCallBack(callBack: (checked: Boolean) -> Unit) {
        this.callBack = callBack
    }

    override fun toggle() {
        callBack?.invoke(isChecked)
    }
}
