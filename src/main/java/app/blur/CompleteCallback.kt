/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package app.blur

fun interface CompleteCallback {
    fun onComplete()
}
