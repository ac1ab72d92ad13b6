/*
 * Runs CompressionViewModel.compressSingle on a real JPEG and on a GIF header, and reads
 * singleResult each time. The photo is 1600 by 1600 random opaque pixels saved at quality 100, so
 * it is large. The result must still be a different, smaller file carrying the index passed in.
 * The GIF must come back with its own path.
 */
package com.obroria.likes.viewmodel.compression

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Compression job: a large photo comes back as a smaller file; a GIF is passed on as it is. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressionViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun await(model: CompressionViewModel) {
        // Polls for up to 20 seconds, idling the main looper so values posted from worker threads
        // land. On timeout it simply returns, and the !! below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (model.singleResult.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun compressesALargePhotoAndSkipsAGif() {
        val random = Random(1)
        // OR-ing in 0xff shl 24 sets alpha to 255 on every pixel; the seed 1 keeps the image
        // identical from run to run.
        val pixels = IntArray(1600 * 1600) { random.nextInt() or (0xff shl 24) }
        val photo = File(app.cacheDir, "big.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(pixels, 1600, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        val model = CompressionViewModel(app)

        model.compressSingle(photo.path, 3, null)
        await(model)

        val result = model.singleResult.value!!
        assertEquals(3, result.index)
        assertNotEquals(photo.path, result.path)
        assertTrue(result.file!!.length() < photo.length())

        val gif = File(app.cacheDir, "a.gif").apply { writeBytes("GIF89a".toByteArray()) }
        // A fresh model is needed because the first one's singleResult is already set, and await
        // would return at once.
        val gifModel = CompressionViewModel(app)
        gifModel.compressSingle(gif.path, 0, null)
        await(gifModel)
        assertEquals(gif.path, gifModel.singleResult.value!!.path)
    }
}
