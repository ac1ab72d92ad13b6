package com.obroria.likes.model

/**
 * Mutable pair of an id string and an action string.
 */
data class AgreeState(
    var id:String,
    var action:String
)
