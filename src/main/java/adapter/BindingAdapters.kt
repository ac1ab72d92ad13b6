/*
 * Data-binding adapters of the logout-reason and city items: the chosen row shows as selected,
 * the active city as activated.
 */
package adapter

import android.view.View

import ui.binding.ViewBindings2

object BindingAdapters {
    /**
     * 选中状态
     */
    @JvmStatic
    fun setSelectState(view: View, select: Boolean) {
        ViewBindings2.bindSelected(view, select)
    }

    /**
     * 活跃状态
     */
    @JvmStatic
    fun setActiveState(view: View, active: Boolean) {
        view.isActivated = active
    }
}
