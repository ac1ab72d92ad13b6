/*
 * Wraps the single integer state of an authentication check, defaulting to 0.
 */
package com.obroria.likes.model

import java.io.Serializable

data class AuthStateBean(
    var state: Int = 0
) : Serializable
