/*
 * Draws a view into a bitmap of its own size (laying out one that is off screen), as the share sheet
 * does with the poster it has composed.
 */
package capture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCapture {
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        if (!view.isAttachedToWindow) { // composed after its sheet closed: no layout pass reaches it
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
