/*
 * Holds a name and an id_card string for identity authentication.
 */
package com.obroria.likes.model

import java.io.Serializable

data class IdentityAuthBean(
    var name: String = "",
    var id_card: String = ""
) : Serializable
