/*
 * Names a city with a title and an integer offset.
 */
package com.obroria.likes.model

import java.io.Serializable

data class CityBean(
    var city: String = "",
    var title: String = "",
    var offset: Int = 0
) : Serializable
