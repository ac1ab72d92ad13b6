/*
 * Shows a message dialog with a title and body text, and either a cancel/confirm button pair or
 * one centered button. It reports the tap through two callback fields and then dismisses itself.
 * Callers store text and callbacks with configure, then optionally with setCenterText and
 * setButtonTexts. These values reach the views only when initData copies them in, after initView
 * has found the views and initListener has wired the clicks. Every caller gets the same instance
 * from getInstance, so one caller's settings stay until the next configure.
 */
package app.blur

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torlaren.libs.base.BaseDialogFragment
import com.obroria.likes.R
import com.torlaren.libs.base.BaseDialog

class CommonTipDialog : BaseDialogFragment() {
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var cancelButton: TextView? = null
    private var sureButton: TextView? = null
    private var centerButton: TextView? = null
    private var buttonLayout: LinearLayout? = null

    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var sureText: String? = null

    private var centerMode = false
    private var centerText: String? = null

    /**
     * Called on both sure and center clicks. configure overwrites it, so pass it there or assign
     * it afterwards.
     */
    var sureListener: CompleteCallback? = null
    /**
     * Gets onHide on cancel and onShow on sure and center clicks, so it hears about every button.
     */
    var cancelListener: ToggleListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_common_tip

    override fun obtainDialog(): BaseDialog = getInstance()

    override fun initListener() {
        super.initListener()
        cancelButton?.setOnClickListener(this::onCancelClick)
        sureButton?.setOnClickListener(this::onSureClick)
        centerButton?.setOnClickListener(this::onCenterClick)
    }

    override fun initData() {
        super.initData()
        titleView?.text = title
        contentView?.text = content

        // A null or empty label leaves the layout's own text instead of blanking the button.
        if (!cancelText.isNullOrEmpty()) cancelButton?.text = cancelText
        if (!sureText.isNullOrEmpty()) sureButton?.text = sureText
        // setCenterText(true) without a text stores null here, which keeps the button's current
        // text.
        centerText?.let { centerButton?.text = it }

        // Center mode shows a single centered button instead of the cancel/sure pair
        if (centerMode) {
            buttonLayout?.visibility = View.GONE
            centerButton?.visibility = View.VISIBLE
        } else {
            buttonLayout?.visibility = View.VISIBLE
            centerButton?.visibility = View.GONE
        }
    }

    override fun initView(view: View) {
        titleView = view.findViewById(R.id.dialog_title)
        contentView = view.findViewById(R.id.dialog_content)
        cancelButton = view.findViewById(R.id.dialog_cancel)
        sureButton = view.findViewById(R.id.dialog_sure)
        buttonLayout = view.findViewById(R.id.dialog_btnll)
        centerButton = view.findViewById(R.id.dialog_center)
    }

    /**
     * Resets the button labels and center mode to fixed defaults as well, so setCenterText and
     * setButtonTexts only take effect if they are called after this.
     */
    fun configure(
        title: String?,
        content: String?,
        sureListener: CompleteCallback? = null,
        cancelListener: ToggleListener? = null,
    ): CommonTipDialog = apply {
        this.title = title
        this.content = content
        this.sureListener = sureListener
        this.cancelListener = cancelListener
        this.cancelText = "取消"
        this.sureText = "确定"
        this.centerText = "确定"
        this.centerMode = false
    }

    fun setCenterText(
        centerMode: Boolean,
        centerText: String? = null,
    ): CommonTipDialog = apply {
        this.centerMode = centerMode
        this.centerText = centerText
    }

    fun setButtonTexts(
        cancelText: String?,
        sureText: String?,
    ): CommonTipDialog = apply {
        this.cancelText = cancelText
        this.sureText = sureText
    }

    /**
     * cancelListener.onShow runs before sureListener.onComplete here; onCenterClick runs the same
     * two calls in the opposite order.
     */
    private fun onSureClick(view: View) {
        cancelListener?.onShow()
        sureListener?.onComplete()
        dismissDialog()
    }

    private fun onCancelClick(view: View) {
        cancelListener?.onHide()
        dismissDialog()
    }

    private fun onCenterClick(view: View) {
        sureListener?.onComplete()
        cancelListener?.onShow()
        dismissDialog()
    }

    /**
     * Sets the window to 75% of screen width with wrapped height. For example, 1080 px gives (1080
     * * 0.75).toInt() = 810 px.
     */
    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val width = (dm.widthPixels * 0.75).toInt()
        dialog?.window?.let { window ->
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        fun getInstance(): CommonTipDialog = SingletonHolder.getInstance()
    }

    /**
     * The object is created on first access and holds one dialog, which getInstance always
     * returns.
     */
    object SingletonHolder {
        private val instance = CommonTipDialog()
        fun getInstance(): CommonTipDialog = instance
    }
}
