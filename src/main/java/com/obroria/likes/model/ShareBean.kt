/*
 * Holds a list of ShareExtra entries, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ShareBean(
    var extra: MutableList<ShareExtra> = mutableListOf()
) : Serializable
