/*
 * Builds a PhotoPickerLauncher on an AppCompatActivity, launches the picker and answers the
 * request with two file URIs in ClipData. It then waits for the callback. Each returned LocalMedia
 * path must hold the same bytes as its source, in the same order.
 */
package com.torlaren.libs.kit.photoselect

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picker job: two pictures picked in the system picker come back to the caller as copies it owns. */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerLauncherTest {

    @Test
    fun pickingTwoImagesReturnsThem() {
        // Only create runs before the launcher is built, and start follows. Activity result
        // callbacks must be registered before the activity reaches STARTED.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        var picked: List<LocalMedia>? = null
        val launcher = PhotoPickerLauncher(activity, activity, activity, { picked = it })
        controller.start().resume()
        val sources = listOf("a", "b").map { name ->
            File(activity.cacheDir, "$name.jpg").apply { writeBytes(ByteArray(2000) { (it + name[0].code).toByte() }) }
        }

        launcher.pickImages(9)
        val request = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().apply {
            clipData = ClipData.newRawUri("", Uri.fromFile(sources[0])).apply { addItem(ClipData.Item(Uri.fromFile(sources[1]))) }
        }
        // receiveResult answers the exact request the launcher started, as the system picker
        // would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        // The copies may be made off the main thread, so the loop idles the main looper until
        // picked is set or 5 seconds pass; on timeout picked!! fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (picked == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(2, picked!!.size)
        picked!!.forEachIndexed { i, media ->
            assertArrayEquals(sources[i].readBytes(), File(media.path).readBytes())
        }
    }
}
