package app.callback

/** ActionCallback that is also told which entry of a list was picked. */
open class IndexCallback : ActionCallback() {
    open fun onIndexChanged(index: Int) {}
}
