/*
 * Shows and hides the soft keyboard through InputMethodManager, either for a given view or for
 * whichever view currently has focus in an activity.
 */
package app.input.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

object InputMethodHelper {

    /**
     * 隐藏虚拟键盘
     *
     * @param editText 输入框
     */
    fun hideSoftInput(editText: View) {
        val inputManager =  editText.context.getSystemService (Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 asks for an unconditional hide; the view's window token picks which window's
        // keyboard closes.
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 单独隐藏键盘
     */
    fun hideSoftInputFromActivity(activity : FragmentActivity ) {
        val imm = activity.getSystemService (Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If no view has focus, the token passed is null.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus()?.windowToken, 0)
    }

    fun showSoftInputDelayed(editText: View) {  // 延迟50毫秒后弹出键盘

        // Focus is requested inside the delayed task, just before showSoftInput, which acts on the
        // view that receives input.
        editText.postDelayed({
            editText.requestFocus()
            val inputMethodManager =editText.context.getSystemService (Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(editText, 0)
        }, 50)
    }


}
