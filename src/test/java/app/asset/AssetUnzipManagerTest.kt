/*
 * Drives AssetUnzipManager with the application context placed in ContextHolder before each test.
 * One test narrows the rule checker to a single accepted entry and compares the package name
 * against the include and exclude lists. The other test points the manager at an asset directory
 * with nothing in it.
 */
package app.asset

import org.robolectric.RuntimeEnvironment
import app.context.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AssetUnzipManager copies the app's assets to the cache and checks them; it gives up after three failed tries. */
@RunWith(RobolectricTestRunner::class)
class AssetUnzipManagerTest {
    @Before
    fun setUp() {
        ContextHolder.appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun checksCopiedAssetsAgainstTheLists() {
        // Delegates every check to DefaultRuleChecker except isValidEntry, which here accepts only
        // province2.json.
        val checker = object : RuleChecker by DefaultRuleChecker() {
            override fun isValidEntry(value: String) = value == "province2.json"
        }
        val manager = AssetUnzipManager("", checker)
        manager.setIncludeList(listOf("com.obroria.likes"))
        assertTrue(manager.doUnzip("com.obroria.likes"))
        assertEquals(0, manager.tryCount)

        manager.setExcludeList(listOf("com.obroria.likes"))
        assertFalse(manager.doUnzip("com.obroria.likes"))
        // An excluded package fails on every try, so tryCount climbs to the limit of three, while
        // the earlier success left it at zero.
        assertEquals(3, manager.tryCount)
    }

    @Test
    fun anEmptyAssetDirectoryFailsWithNoContent() {
        val manager = AssetUnzipManager("missing", DefaultRuleChecker())
        assertFalse(manager.doUnzip("com.obroria.likes"))
        assertEquals(AssetUnzipManager.ERROR_NO_CONTENT, manager.errorCode)
    }
}
