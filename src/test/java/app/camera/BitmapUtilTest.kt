package app.camera

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A picture turned on its side while scaled comes out at the asked size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilTest {
    @Test
    fun aTurnedPictureIsScaledToTheAskedSize() {
        val scaled = BitmapUtil.scaleBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888), 40f, 80f, 90)
        assertEquals(40 to 80, scaled.width to scaled.height)
    }
}
