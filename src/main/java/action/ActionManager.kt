/*
 * Composes Initializers. addAction appends and returns this for chaining, and init and release
 * call every member in insertion order, so one added twice runs twice.
 */
package action

class ActionManager : Initializer {

    private val actions = mutableListOf<Initializer>()


    fun addAction(action: Initializer): ActionManager{
        actions.add(action)
        return this
    }

    override fun init() {
        for (initializer in actions) {
            initializer.init()
        }
    }

    override fun release() {
        for (initializer in actions) {
            initializer.release()
        }
    }


}
