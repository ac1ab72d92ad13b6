/*
 * The process's Application singleton, reachable from anywhere through the companion, and the
 * consent flags the start-up and the HTTP headers read.
 */
package com.obroria.likes

import android.app.Application
import android.content.Context
import holder.AppHolder

open class App : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        AppHolder.application = this
    }

    companion object {
        @JvmStatic
        lateinit var application: App

        /** Set once the user accepts the privacy agreement on the splash screen. */
        @JvmStatic
        var agreed = false

        /** Set once the user ticks the agreement on the phone login screen. */
        @JvmStatic
        var privacyAgreed = false

        /** Once true, requests carry the device, network, payment-app, charging and location headers. */
        @JvmStatic
        var isReady = false

        @JvmStatic
        fun getApp(): App = application

        @JvmStatic
        fun getInstance(): App = application

        @JvmStatic
        fun getContext(): Context = application

        @JvmStatic
        fun getAppContext(): Context = application.applicationContext
    }
}
