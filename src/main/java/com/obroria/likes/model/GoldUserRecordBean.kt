/*
 * One gold record: time, amount as a string, income type and operation.
 */
package com.obroria.likes.model

import java.io.Serializable

data class GoldUserRecordBean(
    var create_time: String = "",
    var gold: String = "",
    var income_type: Int = 0,
    var operate_type: String = ""
) : Serializable
