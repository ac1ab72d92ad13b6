/*
 * Wraps a single mobile string, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SettingMobileBean(
    var mobile: String = ""
) : Serializable
