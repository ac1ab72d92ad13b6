/*
 * Has two methods, so callers implement it as an object.
 */
package app.blur

interface ToggleListener {
    fun onShow()
    fun onHide()
}
