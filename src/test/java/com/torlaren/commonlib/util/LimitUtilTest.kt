/*
 * Calls LimitUtil.checkIsWifiProxy three times: with no proxy properties, with only http.proxyHost
 * set, and with host and port both set. Only the last call returns true and runs the action, so
 * shown ends at 1.
 */
package com.torlaren.commonlib.util

import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A system HTTP proxy is detected and the guard's action runs; without one, start-up goes on. */
@RunWith(RobolectricTestRunner::class)
class LimitUtilTest {
    @After
    fun clearProxy() {
        // These properties are JVM-wide; clearing them keeps a proxy setting from reaching other
        // tests.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    @Test
    fun proxyRunsTheActionOnlyWhenHostAndPortAreSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var shown = 0
        assertFalse(LimitUtil.checkIsWifiProxy(activity) { shown++ })

        System.setProperty("http.proxyHost", "127.0.0.1")
        // A host without a port is not treated as a proxy.
        assertFalse(LimitUtil.checkIsWifiProxy(activity) { shown++ })

        System.setProperty("http.proxyPort", "8888")
        assertTrue(LimitUtil.checkIsWifiProxy(activity) { shown++ })
        assertEquals(1, shown)
    }
}
