/*
 * A fun interface, so a lambda receiving the int can implement it.
 */
package app.blur

fun interface ValueListener {
    fun onValueChanged(value: Int)
}
