/*
 * Data-binding adapter of the home location items: the chosen city shows as selected.
 */
package adapter

import android.view.View

import ui.binding.ViewBindings2

object ViewBindingAdapters {
    /**
     * 选中状态
     */
    @JvmStatic
    fun setSelect(view: View, select: Boolean) = ViewBindings2.bindSelected(view, select)
}
