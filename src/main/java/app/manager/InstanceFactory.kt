/*
 * Hands out an instance: get() returns the one it was given, create() asks the given supplier for
 * a new one.
 */
package app.manager

class InstanceFactory<T>(private val source: T) {
    fun get(): T = source

    fun create(): Any? = (source as () -> Any?).invoke()
}
