/*
 * A loading dialog the user cannot cancel, built on the platform DialogFragment, with a showing
 * flag that stops repeated shows. showDialog sets the flag and goes through the overridden show.
 * dismissIfShowing clears the flag and dismisses. Only these two methods, setShowing and a failed
 * show change the flag, so closing the dialog any other way leaves it true.
 */
package app.blur

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.app.Activity
import com.obroria.likes.R

class LoadDialog : DialogFragment() {
    private val tag = "LoadDialog"
    private var showing = false

    fun getLogTag(): String = tag

    fun isShowing(): Boolean = showing

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    fun showDialog(activity: Activity?) {
        Log.e(tag, "showDialog:$showing")
        if (!showing) {
            try {
                // The flag is set before the show call, so any later showDialog is ignored until
                // dismissIfShowing, setShowing(false) or a failed show clears it.
                showing = true
                Log.e(tag, "showDialog:show")
                show(activity?.fragmentManager, "loaddialog")
            } catch (e: Exception) {
                Log.e(tag, "showDialog:show error :${e.message}")
            }
        }
    }

    fun dismissIfShowing() {
        if (!showing) return
        showing = false
        // Allowing state loss means dismissing after the activity has saved its state does not
        // throw.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null)
        val dialogBuilder = AlertDialog.Builder(activity).setView(view)
        return dialogBuilder.create()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Consume the back key so the loading dialog cannot be closed by the user
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun show(fragmentManager: FragmentManager?, tag: String?) {
        try {
            // Removing this fragment first means an instance still attached from an earlier show
            // is not added a second time.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            super.show(fragmentManager, tag)
        } catch (e: Exception) {
            showing = false
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(): LoadDialog = LoadDialog()
    }
}
