/*
 * Draws a laid-out view into a bitmap of its own size, as the share sheet does with the poster it
 * has composed.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCapture {
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
