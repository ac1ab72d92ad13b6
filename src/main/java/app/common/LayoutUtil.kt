/*
 * Overwrites the layout width and height, in pixels, on a view's existing params.
 */
package app.common

import android.view.View

/** Sets a view's layout size in pixels. */
object LayoutUtil {

    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        // A view without layout params is left unchanged; setWidth does the same.
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        // Reassigning the params requests a new layout.
        view.layoutParams = params
    }

    @JvmStatic
    fun setSquareSize(view: View, size: Int) = setSize(view, size, size)

    @JvmStatic
    fun setWidth(view: View, width: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }
}
