/*
 * Checks ScreenAdapter's two inputs: the design width and height come from the application's
 * manifest metadata under ScreenAdapter's keys, and the screen size comes from the display
 * metrics. In both tests initScreenSize runs before checkDesignSize. With no design metadata,
 * checkDesignSize throws.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Screen adaptation reads the design size from the manifest and the screen size from the device. */
@RunWith(RobolectricTestRunner::class)
class ScreenAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readsTheDesignAndScreenSizes() {
        // The metadata is set on the package info, and the package is reinstalled so the package
        // manager returns it.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        info.applicationInfo!!.metaData = Bundle().apply {
            putInt(ScreenAdapter.DESIGN_WIDTH_KEY, 750)
            putInt(ScreenAdapter.DESIGN_HEIGHT_KEY, 1334)
        }
        shadowOf(context.packageManager).installPackage(info)
        val adapter = ScreenAdapter()
        adapter.initScreenSize(context)
        adapter.checkDesignSize()
        assertEquals(750, adapter.designWidth)
        assertEquals(1334, adapter.designHeight)
        // The screen sizes must equal the display metrics in pixels, unscaled.
        assertEquals(context.resources.displayMetrics.widthPixels, adapter.screenWidth)
        assertEquals(context.resources.displayMetrics.heightPixels, adapter.screenHeight)
    }

    @Test
    fun withoutADesignSizeTheCheckFails() {
        val adapter = ScreenAdapter()
        adapter.initScreenSize(context)
        // Any RuntimeException passes, so the exact type thrown is not pinned down.
        assertThrows(RuntimeException::class.java) { adapter.checkDesignSize() }
    }
}
