/*
 * Wraps a single url string, empty until set.
 */
package com.obroria.likes.model

import java.io.Serializable

data class CoverVideoPhotoBean(
    var url: String = ""
) : Serializable
