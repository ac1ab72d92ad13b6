/*
 * Throttled click helpers: each tap is checked against one shared timestamp, so once any view's
 * action runs, taps on all views are dropped for clickIntervalMs. Long clicks skip the check.
 */
package ui.click

import android.view.View

const val clickIntervalMs = 500

var lastClickTime: Long = 0L

fun View.setOnClickAction(action: (View) -> Unit = ::noOpClick) {
    setOnClickListener { view -> throttleClick(action, view) }
}

fun List<View>.setOnClickAction(action: () -> Unit = ::noOpAction) {
    forEach { view -> view.setOnClickAction { _ -> action() } }
}

private fun throttleClick(action: (View) -> Unit, view: View) {
    val now = System.currentTimeMillis()
    // Example: if the last accepted tap was at 1000, a tap at 1400 gives 400 < 500 and is dropped,
    // while a tap at 1500 runs.
    if (now - lastClickTime < clickIntervalMs) {
        return
    }
    action(view)
    // The time is stored only after the action runs, so dropped taps never extend the window.
    lastClickTime = now
}

private fun noOpClick(@Suppress("UNUSED_PARAMETER") view: View) = Unit

private fun noOpAction() = Unit

fun View.setOnEnabledClickAction(enabled: Boolean, action: (View) -> Unit = ::noOpViewClick) {
    // When disabled, no listener is installed by this call.
    if (!enabled) return
    setOnClickListener { view -> throttleViewClick(action, view) }
}

private fun noOpViewClick(@Suppress("UNUSED_PARAMETER") view: View) = Unit

/**
 * 长按事件始终响应，不做节流。
 */
fun View.setOnLongClickAction(action: (View) -> Unit = ::noOpLongClick) {
    setOnLongClickListener { view -> action(view); true }
}

private fun throttleViewClick(action: (View) -> Unit, view: View) {
    val now = System.currentTimeMillis()
    if (now - lastClickTime < clickIntervalMs) return
    action(view)
    lastClickTime = now
}

private fun noOpLongClick(@Suppress("UNUSED_PARAMETER") view: View) = Unit
