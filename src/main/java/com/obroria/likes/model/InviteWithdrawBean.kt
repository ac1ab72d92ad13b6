/*
 * Wraps the total income as a string, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class InviteWithdrawBean(
    var income_total: String = ""
) : Serializable
