/*
 * Counts of visits, follows and attention, plus the latest visit, which defaults to an empty
 * LastVisitRecord.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DataStatisticsBean(
    var last_visit_record: LastVisitRecord = LastVisitRecord(),
    var new_visit_num: Int = 0,
    var follow: Int = 0,
    var follower: Int = 0,
    var footprint: String = "",
    var has_last_visit: Int = 0,
    var new_follower_num: Int = 0,
    var special_attention_num: Int = 0
) : Serializable

/**
 * Declared at top level, so other code uses it without a DataStatisticsBean prefix.
 */
data class LastVisitRecord(
    var tip: String = "",
    var avatar: String = "",
    var visit_time: String = ""
) : Serializable
