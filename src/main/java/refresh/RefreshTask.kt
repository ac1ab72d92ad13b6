/*
 * The loading indicator of a picture preview page: a spinner in the middle of the page until
 * its picture has loaded or failed.
 */
package refresh

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

class RefreshTask {
    fun attach(page: FrameLayout): View = ProgressBar(page.context).also {
        page.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun finish(indicator: View) {
        indicator.visibility = View.GONE
    }
}
