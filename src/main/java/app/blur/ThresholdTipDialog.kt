/*
 * Shows BaseConfig's authentication_content as stacked TextViews, one per segment. It uses a
 * single shared instance.
 */
package app.blur

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torlaren.libs.base.BaseDialogFragment
import com.obroria.likes.R
import com.obroria.likes.model.BaseConfig
import com.torlaren.libs.base.BaseDialog

class ThresholdTipDialog : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_threshold_tip

    override fun obtainDialog(): BaseDialog {
        return newInstance()
    }

    override fun initView(view: View) {
        val llContent = view.findViewById<LinearLayout>(R.id.dialog_content)
        val content = BaseConfig.getInstance().authentication_content
        // One line of text per sentence
        for (s in content.split("。")) {
            val textView = TextView(view.context)
            textView.text = s
            llContent.addView(textView)
        }
    }

    companion object {
        fun newInstance(): ThresholdTipDialog = SingletonHolder.getInstance()
    }

    object SingletonHolder {
        private val instance = ThresholdTipDialog()
        fun getInstance(): ThresholdTipDialog {
            return instance
        }
    }
}
