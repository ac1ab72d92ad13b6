/*
 * A map point: city, address and coordinates defaulting to 0.0.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LocationMapBean(
    var city: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = ""
) : Serializable
