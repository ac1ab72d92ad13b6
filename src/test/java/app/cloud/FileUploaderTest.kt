/*
 * Uploads a generated file through FileUploader.uploadPhoto, using credentials written to the
 * BucketBean cache. Results come back through PartCallback: onPartFinish gives the address, and
 * the test takes the index passed to onPartStart as the failure report. upload idles the main
 * looper for up to five seconds. Callbacks posted to that looper only run when it is idled.
 */
package app.cloud

import android.os.Looper
import com.obroria.likes.model.BucketBean
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Upload job: a photo goes to the COS stand-in under the photo folder, at an address that serves it; without valid credentials the caller hears of the failure. */
@RunWith(RobolectricTestRunner::class)
class FileUploaderTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun upload(file: File): Pair<String?, Int?> {
        var url: String? = null
        var failed: Int? = null
        FileUploader.uploadPhoto(context, file.path, object : PartCallback {
            override fun onPartFinish(result: String, index: Int?) { url = result }
            // In these calls the index passed to onPartStart is 7, and its arrival marks a failed
            // upload.
            override fun onPartStart(index: Int?) { failed = index }
        }, 7)
        val deadline = System.currentTimeMillis() + 5_000
        while (url == null && failed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return url to failed
    }

    @Test
    fun uploadsWithTheServersCredentialsAndFailsWithout() {
        val photo = File(context.cacheDir, "me.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val now = System.currentTimeMillis() / 1000
        // One time is 600 seconds ahead of now and the other 10 seconds behind, so the cached
        // credential window contains the present.
        BucketBean.writeToCache(BucketBean(BucketBean.Credentials("id", "key", "token"), now + 600, now - 10))

        val (url, _) = upload(photo)

        assertTrue(url!!, url.contains("/dating-0000000000/photo/"))
        // Fetching the returned address must give back the same 3000 bytes that were written.
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())

        // Both times now lie in the past. The upload therefore yields no address and reports index
        // 7.
        BucketBean.writeToCache(BucketBean(BucketBean.Credentials("id", "key", "token"), now - 1, now - 600))
        assertEquals(null to 7, upload(photo))
    }
}
