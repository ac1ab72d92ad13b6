package app.report

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product whose plugin class can't be loaded answers as one without plugins. */
@RunWith(RobolectricTestRunner::class)
class PluginManagerTest {
    @Test
    fun aPluginThatCannotBeLoadedIsSkipped() {
        val manager = PluginManager().apply { serviceLoader.productPaths[7] = listOf("app.report.NoSuchPlugin") }
        assertNull(manager.invokeService<PluginRequest>(7, "locate", null).serviceName)
        manager.invokeServiceAsync<PluginRequest>(7, "locate", null, null)
    }
}
