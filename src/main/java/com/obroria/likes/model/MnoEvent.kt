package com.obroria.likes.model

/** An event on the app's event bus: its type, and a flag some types carry. */
data class MnoEvent(var type: Int = 0, var state: Boolean = false) {
    companion object {
        const val SCROLL = 1
        const val FILTRATE_VOICE = 2
    }
}
