package com.obroria.likes.model

import android.content.Context
import com.google.gson.Gson
import com.obroria.likes.App

/**
 * Keeps one instance of a bean for the whole process and a copy of it, as JSON, in the app's
 * preferences, so it outlives a restart. getInstance returns an empty bean when nothing is stored.
 */
class BeanCache<T>(private val type: Class<T>) {
    private var bean: T? = null
    private val prefs get() = App.getApp().getSharedPreferences("bean_cache", Context.MODE_PRIVATE)

    fun get(): T = bean ?: (prefs.getString(type.name, null)?.let { Gson().fromJson(it, type) } ?: type.newInstance()).also { bean = it }

    fun put(value: T) {
        bean = value
        prefs.edit().putString(type.name, Gson().toJson(value)).apply()
    }

    fun clear() {
        bean = null
        prefs.edit().remove(type.name).apply()
    }
}
