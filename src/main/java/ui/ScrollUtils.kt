package ui

import android.view.View

object ScrollUtils {

    /** Moves the header along with half the scroll distance, so it trails the content. */
    @JvmStatic
    fun applyScroll(header: View, scrollY: Float) {
        header.translationY = scrollY / 2
    }
}
