/*
 * The page label of a picture preview: "2/5" at the top of the preview, for the second of five.
 */
package label

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class LabelTask {
    fun attach(preview: FrameLayout): TextView = TextView(preview.context).also {
        it.setTextColor(Color.WHITE)
        it.textSize = 16f
        preview.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
    }

    fun update(label: TextView, index: Int, count: Int) {
        label.text = "${index + 1}/$count"
    }
}
