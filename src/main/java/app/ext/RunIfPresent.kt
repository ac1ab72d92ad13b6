/* Runs block with value when value is neither null nor empty. */
package app.ext

inline fun runIfPresent(value: String?, block: (String) -> Unit) {
    if (!value.isNullOrEmpty()) block(value)
}
