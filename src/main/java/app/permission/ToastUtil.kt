/*
 * Shows toasts on the application held by AppHolder. Each one is centred and replaces the default
 * view with the inflated toast_style layout, whose toast_content text view carries the message.
 * The long and short variants differ only in duration. showToastRes resolves a string resource and
 * shows it short.
 */
package app.permission

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.common.lib.R
import holder.AppHolder

object ToastUtil {

    fun showLongToast(mContent: String) {
        val mApplication = AppHolder.application
        val toast = Toast.makeText(mApplication, mContent, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val inflate =
            LayoutInflater.from(mApplication).inflate(R.layout.toast_style, null)
        val textView = inflate.findViewById<TextView>(R.id.toast_content)
        textView.text = mContent
        toast.view = inflate
        toast.show()
    }


    fun showToastRes(mContent: Int) {
        showShortToast(AppHolder.application.resources.getString(mContent))
    }

    fun showShortToast(mContent: String) {
        val mApplication = AppHolder.application
        val toast = Toast.makeText(mApplication, mContent, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val inflate =
            LayoutInflater.from(mApplication).inflate(R.layout.toast_style, null)
        val textView = inflate.findViewById<TextView>(R.id.toast_content)
        textView.text = mContent
        toast.view = inflate
        toast.show()
    }
}
