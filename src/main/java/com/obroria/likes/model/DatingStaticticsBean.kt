/*
 * Two counters, my_dating and my_enrolls, both 0 by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DatingStaticticsBean(
    var my_dating: Int = 0,
    var my_enrolls: Int = 0
) : Serializable
