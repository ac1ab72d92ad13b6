/*
 * Single abstract method, so a lambda can stand in for it.
 */
package app.blur

fun interface DismissCallback {
    fun onDismiss()
}
