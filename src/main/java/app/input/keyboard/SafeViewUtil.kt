package app.input.keyboard

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Edge-to-edge screens: setupEdgeToEdge lets the window draw under transparent system bars, and
 * applyInsetsToView / applyMargins keep a view clear of them by adding the status bar height on
 * top (and the navigation bar height at the bottom when asked) to the view's own padding or
 * margins, each time the insets arrive.
 */
object SafeViewUtil {

    fun setupEdgeToEdge(window: Window, lightStatusBar: Boolean = true, lightNavigationBar: Boolean = true) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = lightStatusBar
            isAppearanceLightNavigationBars = lightNavigationBar
        }
    }

    fun applyInsetsToView(view: View, bottom: Boolean = false) {
        val top0 = view.paddingTop
        val bottom0 = view.paddingBottom
        onInsets(view) { bars ->
            view.setPadding(view.paddingLeft, top0 + bars.top, view.paddingRight, bottom0 + if (bottom) bars.bottom else 0)
        }
    }

    fun applyMargins(view: View, bottom: Boolean = false) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val top0 = params.topMargin
        val bottom0 = params.bottomMargin
        onInsets(view) { bars ->
            params.topMargin = top0 + bars.top
            if (bottom) params.bottomMargin = bottom0 + bars.bottom
            view.layoutParams = params
        }
    }

    private fun onInsets(view: View, apply: (androidx.core.graphics.Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            apply(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
