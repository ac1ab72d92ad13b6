/*
 * Keeps the session token, account id, video-publish tip flag and pinned conversation ids in
 * SharedPrefsUtil under SharedConfig keys. Pinned ids live as one comma-joined string that
 * getImTopId splits, and each add or remove rewrites the whole string.
 */
package com.torlaren.maskproject.helper

import android.content.Context
import app.common.SharedPrefsUtil
import com.obroria.likes.App
import com.torlaren.maskproject.config.SharedConfig

/** The signed-in session (token, account id) and small per-install flags, kept in the preferences. */
object SharedPreHelper {

    /** Target ids of the pinned conversations. */
    class ImTopIds(val ids: MutableList<String>)

    fun saveToken(context: Context, token: String) = SharedPrefsUtil.put(context, SharedConfig.TOKEN, token)

    fun getToken(context: Context): String = SharedPrefsUtil.get(context, SharedConfig.TOKEN, "") as String

    fun saveAccountId(accountId: String) = SharedPrefsUtil.put(App.getApp(), SharedConfig.ACCOUNT_ID, accountId)

    fun getAccountId(): String = SharedPrefsUtil.get(App.getApp(), SharedConfig.ACCOUNT_ID, "") as String

    val videoPublishTip: Boolean
        get() = SharedPrefsUtil.get(App.getApp(), SharedConfig.VIDEO_PUBLISH, false) as Boolean

    fun saveVideoPublishTip(shown: Boolean) = SharedPrefsUtil.put(App.getApp(), SharedConfig.VIDEO_PUBLISH, shown)

    fun getImTopId(): ImTopIds {
        val stored = SharedPrefsUtil.get(App.getApp(), SharedConfig.IM_TOP_ID, "") as String
        // Empty pieces are dropped, so "a,,b" gives [a, b].
        return ImTopIds(stored.split(',').filter { it.isNotEmpty() }.toMutableList())
    }

    fun addImTopId(targetId: String) {
        val ids = getImTopId().ids
        // Skipping an id already present keeps each id once.
        if (targetId !in ids) ids.add(targetId)
        SharedPrefsUtil.put(App.getApp(), SharedConfig.IM_TOP_ID, ids.joinToString(","))
    }

    fun removeImTopId(targetId: String?) {
        val ids = getImTopId().ids
        // Only the first match is removed; a missing or null id leaves the list unchanged, yet it
        // is still written back.
        ids.remove(targetId)
        SharedPrefsUtil.put(App.getApp(), SharedConfig.IM_TOP_ID, ids.joinToString(","))
    }
}
