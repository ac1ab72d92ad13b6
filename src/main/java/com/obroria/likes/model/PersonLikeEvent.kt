/*
 * Event carrying one user_id as a string.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PersonLikeEvent(
    var user_id: String = ""
) : Serializable
