/*
 * Helpers for the camera screen's views. simulatePress fakes a button tap with a brief pressed
 * highlight. applyCutoutPadding keeps a root view padded clear of the display cutout.
 * showFullscreenDialog shows an AlertDialog with the system bars hidden.
 */
package app.camera

import android.os.Build
import android.view.DisplayCutout
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

const val pressDelay = 50L
const val longPressDelay = 100L

/**
 * Runs the click handler first, then shows the pressed state and posts resetPressed to clear it
 * after delay milliseconds (50 by default).
 */
fun simulatePress(button: ImageButton, delay: Long = pressDelay) {
	button.performClick()
	button.isPressed = true
	button.invalidate()
	button.postDelayed({
		resetPressed(button)
	}, delay)
}

@RequiresApi(Build.VERSION_CODES.P)
fun applyCutoutPadding(rootView: View) {
	// Pads once from the insets already attached, because the listener only fires on the next
	// insets dispatch; nothing is done when there is no cutout.
	rootView.rootWindowInsets?.displayCutout?.let {
		setCutoutPadding(rootView, it)
	}

	rootView.setOnApplyWindowInsetsListener { view, windowInsets ->
		return@setOnApplyWindowInsetsListener onApplyCutoutInsets(rootView, view, windowInsets)
	}
}

private fun setCutoutPadding(view: View, cutout: DisplayCutout) {
	view.setPadding(
		cutout.safeInsetLeft, cutout.safeInsetTop,
		cutout.safeInsetRight, cutout.safeInsetBottom
	)
}

@RequiresApi(Build.VERSION_CODES.P)
private fun onApplyCutoutInsets(rootView: View, unusedView: View, windowInsets: WindowInsets): WindowInsets {
	windowInsets.displayCutout?.let {
		setCutoutPadding(rootView, it)
	}
	// Returned unconsumed, so child views still receive the same insets.
	return windowInsets
}

private fun resetPressed(button: ImageButton) {
	button.invalidate()
	button.isPressed = false
}

fun showFullscreenDialog(dialog: AlertDialog) {
	// The window stays unfocusable while it is shown, so showing it does not bring the system bars
	// back; the flag is cleared after show() so the dialog can take input.
	dialog.window?.setFlags(
		WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
		WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
	)

	dialog.window?.let {
		WindowCompat.setDecorFitsSystemWindows(it, false)
		WindowInsetsControllerCompat(it, it.decorView).apply {
			systemBarsBehavior =
				WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

			hide(WindowInsetsCompat.Type.systemBars())
		}
	}

	dialog.show()

	dialog.window?.let {
		WindowInsetsControllerCompat(it, it.decorView).hide(WindowInsetsCompat.Type.systemBars())
	}

	dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
