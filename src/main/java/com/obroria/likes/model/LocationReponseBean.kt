/*
 * Holds only a city string; same shape as LocationBean but a separate type.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LocationReponseBean(
    var city: String = ""
) : Serializable
