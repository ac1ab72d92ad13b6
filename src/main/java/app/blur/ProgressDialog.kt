/*
 * Shows a centered progress dialog that cannot be closed by tapping outside it. newInstance always
 * returns the same shared instance held by SingletonHolder.
 */
package app.blur

import android.view.View
import com.torlaren.libs.base.BaseDialog
import com.obroria.likes.R

class ProgressDialog : BaseDialog() {

    override fun newInstance() = Companion.newInstance()

    override fun getLayoutId() = R.layout.dialog_progress

    override fun initView(mView: View) {
        setShowCenter(true)
        setOutsideCancelable(false)
    }

    object SingletonHolder {
        val instance = ProgressDialog()
    }

    companion object {
        fun newInstance(): ProgressDialog {
            return SingletonHolder.instance
        }
    }
}
