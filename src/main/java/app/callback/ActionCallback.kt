package app.callback

/** Told which way a two-button prompt went: onShow for the cancel side, onHide for the confirm side. */
open class ActionCallback {
    open fun onShow() {}
    open fun onHide() {}
}
