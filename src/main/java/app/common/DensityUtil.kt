package app.common

import android.content.Context
import android.content.res.Resources

/** dp to pixels, rounded to the nearest pixel, on the given context's screen or the device's. */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = toPx(context.resources, dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = toPx(Resources.getSystem(), dp)

    private fun toPx(resources: Resources, dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
}
