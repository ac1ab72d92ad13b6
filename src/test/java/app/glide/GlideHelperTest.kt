/*
 * Checks that GlideHelper's request manager and builders keep the app's own types through a chain
 * of calls. Each typed val declaration only compiles if every call in its chain returns
 * AppRequestManager or AppRequestBuilder. tearDown resets Glide after each test, so the next test
 * starts without this one's instance.
 */
package app.glide

import android.graphics.Bitmap
import com.bumptech.glide.request.RequestOptions
import java.io.File
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide's generated API: GlideHelper hands out AppRequestManager, whose requests chain as AppRequestBuilder. */
@RunWith(RobolectricTestRunner::class)
class GlideHelperTest {
    @After
    fun tearDown() = GlideHelper.tearDown()

    @Test
    fun requestsChainAsTheAppTypes() {
        val manager = GlideHelper.withContext(RuntimeEnvironment.getApplication())
        // applyDefaultRequestOptions returns the same manager, so calls can go on chaining from
        // it.
        assertSame(manager, manager.applyDefaultRequestOptions(RequestOptions().centerCrop()))
        val bitmap: AppRequestBuilder<Bitmap> = manager.asBitmap().load("http://127.0.0.1/a.png").centerCrop().placeholder(1).override(10)
        assertTrue(bitmap.clone() is AppRequestBuilder<*>)
        val file: AppRequestBuilder<File> = manager.download("http://127.0.0.1/a.png").skipMemoryCache(true)
        assertTrue(file.thumbnail(manager.downloadOnly()) is AppRequestBuilder<*>)
    }
}
