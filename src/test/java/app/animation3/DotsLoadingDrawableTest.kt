package app.animation3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The two dots run in mirror from the drawable's sixth to its far side and back while it runs, and are drawn where they stand. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DotsLoadingDrawableTest {
    @Test
    fun dotsMoveInMirror() {
        val drawable = DotsLoadingDrawable()
        drawable.setBounds(0, 0, 120, 120)
        drawable.start()
        assertTrue(drawable.isRunning)
        drawable.animators.forEach { it.currentPlayTime = 333 }
        assertEquals(100f, drawable.offsetsX[0], 1f)
        assertEquals(20f, drawable.offsetsX[1], 1f)
        assertEquals(20f, drawable.offsetsY[0], 1f)
        assertEquals(100f, drawable.offsetsY[1], 1f)

        val bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        assertEquals(Color.WHITE, bitmap.getPixel(100, 20))
        assertEquals(0, bitmap.getPixel(60, 60))
        drawable.stop()
        assertFalse(drawable.isRunning)
    }
}
