/*
 * Wraps one integer type as a result, 0 by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class IdentityAvatarResultBean(
    var type: Int = 0
) : Serializable
