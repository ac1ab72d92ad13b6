/*
 * Wraps a single city name, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LocationBean(
    var city: String = ""
) : Serializable
